/*
 * Dialog key listener that claims each key event, so no key reaches the dialog's own handling.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import android.content.DialogInterface
import android.content.DialogInterface.OnKeyListener
import android.view.KeyEvent
import com.dalvedor.miaisearch.module.base.MYBaseDialogFragment

// Consumes every key event, including back
class DialogKeyListener(val fragment: MYBaseDialogFragment) : OnKeyListener {

    /**
     * keyCode and event are ignored, and a null event still returns true.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
