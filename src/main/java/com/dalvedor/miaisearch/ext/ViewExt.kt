package com.dalvedor.miaisearch.ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BindingAdapter

/** Gives the view a rounded background of its own colour (white if it has none), radius in dp. */
@BindingAdapter("background")
fun background(view: View, radiusDp: Float) {
    val color = (view.background as? ColorDrawable)?.color ?: Color.WHITE
    view.background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radiusDp * view.resources.displayMetrics.density
    }
}

/** Sets the view's click listener. */
@BindingAdapter("click")
fun click(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}
