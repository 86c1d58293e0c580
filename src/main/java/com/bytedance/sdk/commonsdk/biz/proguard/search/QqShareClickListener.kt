/*
 * Click listener that shares the search fragment's answer as plain text through the system
 * chooser, started from the dialog's context. ShareDialogBinder wires it to the qq view, and it
 * installs a freshly built StrictMode VM policy before building the intent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

import android.content.Context
import android.content.Intent
import android.os.StrictMode
import android.view.View
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment
import com.rainy.dialog.CommonBindDialog

class QqShareClickListener(
    private val dialog: CommonBindDialog<*>,
    private val fragment: HomeAiSearchFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context: Context = dialog.requireContext()
        // The cast throws if the answer is null or not a String.
        val textContent: String = fragment.viewModel.answerText.value as String
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        val intent: Intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, textContent)
        intent.type = "text/plain"
        // The intent names no target app, so the chooser lists every app that accepts ACTION_SEND
        // with text/plain.
        context.startActivity(Intent.createChooser(intent, "分享文本"))
    }
}
