/*
 * Draws a divider after every item of a linear list except the last. getItemOffsets reserves the
 * divider's intrinsic width on the right or its intrinsic height at the bottom, and onDraw paints
 * the divider into that space, following the item's translation while it animates. Without a
 * drawable, as when the theme has no listDivider, no space is reserved and nothing is drawn.
 */
package com.welsalia.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between the items of a linear list, drawn with [drawable] along [orientation]; the last
 * item gets none.
 */
class IndexDividerItemDecoration(context: Context, var orientation: Int) : RecyclerView.ItemDecoration() {

    var drawable: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, last is 4, so items 0 to 3 get a divider; an empty or missing adapter
        // gives -1, and no item qualifies.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (divider == null || position == RecyclerView.NO_POSITION || position >= last) {
            outRect.setEmpty()
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= last) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                // The divider spans the list's width inside its padding and ends at the item's
                // decorated bottom, so it sits in the space that getItemOffsets reserved.
                val bottom = bounds.bottom + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            }
            divider.draw(c)
        }
    }
}
