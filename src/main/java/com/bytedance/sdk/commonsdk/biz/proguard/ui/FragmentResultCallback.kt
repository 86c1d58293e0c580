/*
 * Wraps an activity-result callback so that the helper fragment is removed from its
 * FragmentManager once a result arrives, before the result is passed on.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentResultCallback(
    val fragment: Fragment,
    val fragmentManager: FragmentManager,
    val callback: ActivityResultCallback<ActivityResult>?
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Removal is skipped if the fragment is already detached; a null callback drops the
        // result.
        if (fragment.isAdded) {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
        callback?.onActivityResult(result)
    }
}
