/*
 * Keeps a shared stack of records, each pairing a BaseActivity with a name; removal finds the
 * first record holding the given activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui

import com.welsalia.base.arch.BaseActivity

import java.util.Stack

object ActivityStackManager {
    val activityStack = Stack<ActivityRecord>()

    fun removeActivity(activity: BaseActivity) {
        val record = activityStack.firstOrNull { activity == it.activity }
        // An activity that was never recorded is ignored.
        record?.let {
            activityStack.remove(record)
        }
    }

    class ActivityRecord(
        val activity: BaseActivity,
        activityName: String
    )
}
