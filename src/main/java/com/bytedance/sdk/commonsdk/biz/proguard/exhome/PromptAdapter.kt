/*
 * Supplies the planet view with one vertical, horizontally centered PromptView per prompt, bound
 * to its list position.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.bytedance.sdk.commonsdk.biz.proguard.planet.TagAdapterBase
import com.bytedance.sdk.commonsdk.biz.proguard.widget.PromptView
import com.dalvedor.miaisearch.data.bean.extra.Prompt

class PromptAdapter(val tags: List<Prompt>) : TagAdapterBase() {
    override fun getItemCount(): Int = tags.size
    /**
     * View types cycle through ten values, so position 23 has type 3.
     */
    override fun getItemViewType(position: Int): Int = position % 10
    override fun createView(context: Context, position: Int): View {
        return PromptView(context, null, 0).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPrompt(tags[position])
        }
    }
}
