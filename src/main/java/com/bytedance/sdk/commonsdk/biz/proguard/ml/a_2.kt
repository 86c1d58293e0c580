package com.bytedance.sdk.commonsdk.biz.proguard.ml

/** The owner of a view model: Koin's ViewModelOwner. */
typealias a_2 = org.koin.androidx.viewmodel.ViewModelOwner
