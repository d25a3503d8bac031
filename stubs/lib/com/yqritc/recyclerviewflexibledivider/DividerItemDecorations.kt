// Stand-in for recyclerview-flexibledivider (com.yqritc, not served by any registry): plain
// dividers of a colour and size between rows (Horizontal...) or columns (Vertical...). The code
// calls its builders by their real names (color, size, build) and by renamed ones (j, l, o).
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class FlexibleDividerDecoration(private val horizontal: Boolean, private val color: Int, private val size: Int, private val margin: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = this@FlexibleDividerDecoration.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (horizontal) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (horizontal) c.drawRect((v.left + margin).toFloat(), v.bottom.toFloat(), (v.right - margin).toFloat(), (v.bottom + size).toFloat(), paint)
            else c.drawRect(v.right.toFloat(), (v.top + margin).toFloat(), (v.right + size).toFloat(), (v.bottom - margin).toFloat(), paint)
        }
    }

    open class Builder(private val horizontal: Boolean) {
        protected var color = 0
        protected var size = 1
        protected var margin = 0

        fun color(color: Int) = apply { this.color = color }
        fun size(size: Int) = apply { this.size = size }
        fun l(margin: Int) = apply { this.margin = margin }
        fun j(color: Int) = color(color)
        fun build() = FlexibleDividerDecoration(horizontal, color, size, margin)
        fun o() = build()
    }
}

class HorizontalDividerItemDecoration {
    class Builder(context: Context) : FlexibleDividerDecoration.Builder(true)
}

class VerticalDividerItemDecoration {
    class Builder(context: Context) : FlexibleDividerDecoration.Builder(false)
}
