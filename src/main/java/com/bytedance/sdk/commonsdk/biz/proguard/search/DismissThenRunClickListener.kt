/*
 * Click listener that dismisses the dialog, if one was given, and then runs the action. A null
 * dialog just runs the action.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

import android.app.Dialog
import android.view.View

class DismissThenRunClickListener(
    private val dialog: Dialog?,
    private val action: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.dismiss()
        action()
    }
}
