package com.bytedance.sdk.commonsdk.biz.proguard.viewholder

import android.graphics.Rect

import ru.noties.markwon.image.ImageSize
import ru.noties.markwon.image.ImageSizeResolverDef

/**
 * Results are at most canvasWidth wide and 600 tall and keep the aspect ratio of the bounds;
 * imageSize and textSize are not read.
 */
public class ImageSizeLimiter : ImageSizeResolverDef() {
    override fun resolveImageSize(
        imageSize: ImageSize?,
        imageBounds: Rect,
        canvasWidth: Int,
        textSize: Float
    ): Rect {
        var bounds = imageBounds
        val boundsWidth = bounds.width()
        // Narrows images wider than the canvas to canvasWidth, scaling height with rounding:
        // 800x1600 on a 400 canvas gives 400x800.
        if (boundsWidth > canvasWidth) {
            val height = (bounds.height() / (boundsWidth / canvasWidth.toFloat()) + 0.5f).toInt()
            bounds = Rect(0, 0, canvasWidth, height)
        }

        // Rescales anything taller than 600 to a height of 600, so 400x800 becomes 300x600.
        val maxHeight = 600f
        if (bounds.height() <= maxHeight) return bounds
        val width = (bounds.width() / bounds.height().toFloat() * maxHeight).toInt()
        return Rect(0, 0, width, maxHeight.toInt())
    }
}
