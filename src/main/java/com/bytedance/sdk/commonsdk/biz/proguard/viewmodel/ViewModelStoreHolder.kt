/*
 * Carries a single ViewModelStore as a read-only property.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import androidx.lifecycle.ViewModelStore

class ViewModelStoreHolder(
    val viewModelStore: ViewModelStore
)
