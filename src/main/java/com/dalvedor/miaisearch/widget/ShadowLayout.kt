package com.dalvedor.miaisearch.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame that casts a shadow under its content. */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        elevation = 4 * resources.displayMetrics.density
    }
}
