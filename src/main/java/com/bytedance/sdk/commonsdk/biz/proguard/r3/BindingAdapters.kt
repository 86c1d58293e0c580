package com.bytedance.sdk.commonsdk.biz.proguard.r3

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** View binding helpers of the generated bindings: visibility and image loading. */
object BindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads [url] into [view]; the placeholder shows while loading and when there is no url. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        if (url.isNullOrEmpty()) view.setImageDrawable(placeholder)
        else Glide.with(view.context).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
    }
}
