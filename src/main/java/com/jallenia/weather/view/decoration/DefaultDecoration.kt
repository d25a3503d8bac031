/*
 * Draws a divider after each list item. getItemOffsets reserves size pixels below each child
 * (HORIZONTAL) or to its right (VERTICAL), and onDraw paints the drawable into exactly that gap,
 * inset by the margins along its length. The setters only change fields, which are read at the
 * next layout and draw; the list is not invalidated here.
 */
package com.jallenia.weather.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * HORIZONTAL places a divider under each row, and VERTICAL places one along the right side of each
 * item.
 */
enum class DividerOrientation { HORIZONTAL, VERTICAL }

/** A divider between the rows (HORIZONTAL) or columns (VERTICAL) of a list. */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Thickness in pixels, used both for the reserved gap and for the drawn band.
     */
    private var size = 1
    private var drawable: Drawable = ColorDrawable(Color.parseColor("#FFEEEEEE"))
    private var orientation = DividerOrientation.HORIZONTAL
    private var marginStart = 0
    private var marginEnd = 0

    /** The divider's thickness, in dp when [dp] is true, else in pixels. */
    fun setDivider(width: Int, dp: Boolean = false) {
        // With dp true, 1 dp at density 3 gives 3 pixels; fractional results are truncated by
        // toInt.
        size = if (dp) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), context.resources.displayMetrics).toInt() else width
    }

    /**
     * Replaces any drawable set earlier.
     */
    fun setColor(color: Int) { drawable = ColorDrawable(color) }

    fun setDrawable(@DrawableRes id: Int) {
        // If the resource cannot be loaded, the previous drawable stays in use.
        ContextCompat.getDrawable(context, id)?.let { drawable = it }
    }

    fun setOrientation(orientation: DividerOrientation) { this.orientation = orientation }

    fun setMargin(start: Int, end: Int, dp: Boolean = false) {
        // The margins scale by density when dp is true. For example, setMargin(16, 16, true) at
        // density 3 gives 48 pixels on each end.
        val scale = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * scale).toInt()
        marginEnd = (end * scale).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every child gets the gap, the last one too, so a divider also follows the final item.
        if (orientation == DividerOrientation.HORIZONTAL) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are drawn, so only on-screen items get a divider.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == DividerOrientation.HORIZONTAL) {
                // The band starts at the child's bottom edge and is size pixels tall, so it fills
                // the offset reserved by getItemOffsets. Its length is the child's width minus
                // both margins.
                drawable.setBounds(child.left + marginStart, child.bottom, child.right - marginEnd, child.bottom + size)
            } else {
                // For VERTICAL, the margins shorten the band at its top and bottom instead.
                drawable.setBounds(child.right, child.top + marginStart, child.right + size, child.bottom - marginEnd)
            }
            drawable.draw(c)
        }
    }
}
