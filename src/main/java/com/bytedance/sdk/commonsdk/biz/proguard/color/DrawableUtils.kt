/*
 * Helpers for looking up private fields by reflection, converting sp to pixels, and tinting
 * drawables with a single color.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.color

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import java.lang.reflect.Field

// Returns the first declared field matching one of the names, made accessible, or null.
fun findField(clazz: Class<*>, vararg names: String): Field? {
    // Names are tried in order; a name the class does not declare makes getDeclaredField throw,
    // runCatching swallows that, and the next name is tried.
    for (name in names) {
        clazz.runCatching {
            getDeclaredField(name).apply {
                isAccessible = true
                // Returns from findField itself, so the first matching name wins and later names
                // are never looked up.
                return@findField this
            }
        }
    }
    return null
}

fun spToPx(sp:Int, context: Context?): Float {
    // A null context falls back to the system resources, so only system-wide display metrics
    // apply.
    val resources: Resources = context?.resources ?: Resources.getSystem()
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics
    )
}


@SuppressLint("RestrictedApi")
fun Drawable.tintDrawable(@ColorInt color: Int): Drawable {
    // Both vector types take a tint list directly, so they are tinted in place and the same object
    // is returned.
    if (this is VectorDrawableCompat) {
        setTintList(ColorStateList.valueOf(color))
        return this
    }
    if (this is VectorDrawable) {
        setTintList(ColorStateList.valueOf(color))
        return this
    }
    // Other drawables are tinted through a DrawableCompat wrapper and then unwrapped, so the
    // caller gets back the underlying drawable.
    return DrawableCompat.unwrap(DrawableCompat.wrap(this).apply {
        DrawableCompat.setTint(this, color)
    })
}
