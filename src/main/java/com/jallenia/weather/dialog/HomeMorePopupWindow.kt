/*
 * Shows a three-item menu below the anchor, placed the same way as the two-button model popup.
 * Tapping an item highlights that item through select, passes its index 0, 1 or 2 to clickAction
 * and then dismisses the popup. The screen point is computed once in init from the anchor's size
 * and window location at construction time, and show() reuses it. Only mSelect keeps state between
 * taps, and select is the only code that writes it.
 */
package com.jallenia.weather.dialog

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isInvisible
import com.jallenia.weather.databinding.PopupwindowHomeMoreBinding
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.util.clickDelay

class HomeMorePopupWindow(private val anchor: View, private val clickAction: (Int) -> Unit = {}) :
    PopupWindow() {
    private var mSelect = -1
    private var showLocation = Point()

    private val binding = PopupwindowHomeMoreBinding.inflate(LayoutInflater.from(anchor.context))

    init {
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable())
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = binding.root
        binding.llCity.clickDelay {
            // The highlight is set before the callback and the dismiss, so it is only seen if this
            // same instance is shown again.
            select(0)
            clickAction(0)
            dismiss()
        }
        binding.llRefreshGap.clickDelay {
            select(1)
            clickAction(1)
            dismiss()
        }
        binding.llFeedback.clickDelay {
            select(2)
            clickAction(2)
            dismiss()
        }
        val xOffset = anchor.width
        val yOffset = anchor.height
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = binding.root.measuredWidth
        val h = binding.root.measuredHeight
        // This uses the same formula as the model popup: x = anchor x - popup width + anchor width
        // + 3dp, and y = anchor bottom.
        showLocation = Point(location[0] - w + xOffset + 3.getDp(), location[1] + yOffset)
    }

    // Marks exactly one row as selected, that is, the row, its text and its check icon. The other
    // rows are cleared and their icons hidden but keep their space. An index outside 0..2 clears
    // all three rows.
    private fun select(select: Int) {
        binding.llCity.isSelected = select == 0
        binding.tvCity.isSelected = select == 0
        binding.ivSelectCity.isInvisible = select != 0

        binding.llRefreshGap.isSelected = select == 1
        binding.tvRefreshGap.isSelected = select == 1
        binding.ivSelectRefreshGap.isInvisible = select != 1

        binding.llFeedback.isSelected = select == 2
        binding.tvFeedback.isSelected = select == 2
        binding.ivSelectFeedback.isInvisible = select != 2

        mSelect = select
    }

    fun show() {
        // This keeps the popup from being shown twice while it is already open.
        if (!isShowing) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, showLocation.x, showLocation.y)
        }
    }

}
