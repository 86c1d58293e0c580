package com.bytedance.sdk.commonsdk.biz.proguard.ol

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin's view model of an activity. */
object a_2 {
    fun <T : ViewModel> a(
        activity: ComponentActivity,
        qualifier: Qualifier?,
        owner: () -> ViewModelOwner,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)?,
    ): T = activity.getViewModel(qualifier, null, owner, clazz, parameters)
}
