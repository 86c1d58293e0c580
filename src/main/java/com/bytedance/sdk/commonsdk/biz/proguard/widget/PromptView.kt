/*
 * A horizontal LinearLayout that shows a prompt's name, followed by its logo drawn as emoji. Each
 * setPrompt call rebuilds both child views. setScale zooms the whole row.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bytedance.sdk.commonsdk.biz.proguard.screen.DimensionUtils
import com.bytedance.sdk.commonsdk.biz.proguard.view.ScalableView
import com.dalvedor.miaisearch.data.bean.extra.Prompt
import com.vanniktech.emoji.EmojiTextView

class PromptView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ScalableView {
    fun setPrompt(prompt: Prompt) {
        // Clearing first means repeated calls replace the previous name and logo instead of adding
        // more views.
        removeAllViews()
        val nameView = TextView(context).apply {
            textSize = 6f // 6sp
            setTextColor(Color.GRAY)
            text = prompt.name.get()
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            maxLines = 1
            // The name is cut to one line at 40 dp and ends with an ellipsis.
            maxWidth = DimensionUtils.dp2px(context, 40)
            ellipsize = TextUtils.TruncateAt.END
        }
        addView(nameView)

        val logoView = EmojiTextView(context, null).apply {
            val logoPadding = DimensionUtils.dp2px(context, 2)
            // The emoji size is four times the 2 dp padding, which is 8 dp in pixels. For example,
            // at density 3 the padding is 6 px and the emoji size is 24 px.
            setEmojiSize(logoPadding * 4)
            text = prompt.logo.get()
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, logoPadding, 0, 0)
            }
        }
        addView(logoView)
    }

    /**
     * Both axes use the same factor around the view's pivot, which defaults to its centre, so
     * layout size does not change.
     */
    override fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
