package com.bytedance.sdk.commonsdk.biz.proguard.dg

import android.app.Dialog
import android.view.View

/** Closes the dialog (the close and confirm buttons of the home page's dialogs). */
class DialogCloseListener(private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
