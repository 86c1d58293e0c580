/*
 * Handles the result of an activity launched from a helper fragment. It first removes that
 * fragment if it is still added. It then calls successCallback for RESULT_OK, and the optional
 * cancelCallback for any other result code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.sdk.commonsdk.biz.proguard.mine.MinePermissionCheck
import kotlin.jvm.functions.Function0

class FragmentResultCallback(
    val fragment: Fragment,
    val fragmentManager: FragmentManager,
    val successCallback: MinePermissionCheck,
    val cancelCallback: Function0<Unit>?
): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // 移除Fragment
        if (fragment.isAdded) {
            // commit() only schedules the removal, so the fragment may still be attached while the
            // callbacks below run.
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }

        when(result.resultCode) {
            Activity.RESULT_OK -> {
                successCallback.invoke()
            }

            else -> {
                // A null cancelCallback turns every non-OK result into a no-op.
                cancelCallback?.invoke()
            }
        }
    }
}
