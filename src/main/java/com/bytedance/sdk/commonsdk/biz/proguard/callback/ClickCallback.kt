package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.view.View

/** Data binding's click callback: hands a click on to its binding with the callback's id. */
class ClickCallback(private val handler: ClickHandler, private val sourceId: Int) : View.OnClickListener {

    interface ClickHandler {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View)
    }

    override fun onClick(callbackArg_0: View) = handler._internalCallbackOnClick(sourceId, callbackArg_0)
}
