/*
 * Shows a popup with two buttons just below the anchor view, with its right edge near the anchor's
 * right edge. Each button passes its index, 0 or 1, to clickAction and then dismisses the popup.
 * The position is computed once in init from the anchor's current size and window location, so the
 * anchor should be laid out before construction. show() reuses that stored point.
 */
package com.jallenia.weather.dialog

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.jallenia.weather.databinding.PopupwindowHomeModelChangeBinding
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.util.clickDelay

class HomeModelChangePopupWindow(private val anchor: View, private val clickAction: (Int) -> Unit = {}) :
    PopupWindow() {
    private var mSelect = -1
    private var showLocation = Point()

    private val binding = PopupwindowHomeModelChangeBinding.inflate(LayoutInflater.from(anchor.context))

    init {
        isOutsideTouchable = true
        isFocusable = true
        // A background is set so that outside touches dismiss the popup together with
        // isOutsideTouchable.
        setBackgroundDrawable(ColorDrawable())
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = binding.root
        binding.btnModel1.clickDelay {
            clickAction(0)
            dismiss()
        }
        binding.btnModel2.clickDelay {
            clickAction(1)
            dismiss()
        }
        val xOffset = anchor.width
        val yOffset = anchor.height
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // The content is measured with UNSPECIFIED specs to get its natural size before showing,
        // since the window itself is WRAP_CONTENT.
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = binding.root.measuredWidth
        val h = binding.root.measuredHeight
        // For example, with the anchor at x=300 and 48 wide, a popup 200 wide and 3dp as 9px, x =
        // 300-200+48+9 = 157. The popup's right edge then sits at 357, 9px past the anchor's edge
        // at 348, and y is the anchor's bottom.
        showLocation = Point(location[0] - w + xOffset + 3.getDp(), location[1] + yOffset)
    }

    fun show() {
        // The guard stops a second showAtLocation while the popup is already showing.
        if (!isShowing) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, showLocation.x, showLocation.y)
        }
    }

}
