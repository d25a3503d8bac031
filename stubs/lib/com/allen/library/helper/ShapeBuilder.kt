// Stand-in for SuperTextView's shape helper (com.allen.library, not served by any registry): the
// shape is a GradientDrawable that into(view) sets as the view's background.
package com.allen.library.helper

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeBuilder {
    private var solidColor = 0
    private var cornersRadius = 0f

    fun setShapeSolidColor(color: Int) = apply { solidColor = color }
    fun setShapeCornersRadius(radius: Float) = apply { cornersRadius = radius }

    fun into(view: View) {
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            cornerRadius = cornersRadius
        }
    }
}
