package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import android.app.Dialog
import android.view.View

/** A dialog's cancel button: closes the dialog. */
class DismissClickListener(private val dialog: Dialog?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog?.dismiss()
    }
}
