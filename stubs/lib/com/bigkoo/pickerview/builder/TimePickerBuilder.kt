// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served by any
// registry): the options the app sets, then build() makes the TimePickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var layoutRes = 0
    private var customListener: CustomListener? = null
    private var decorView: ViewGroup? = null
    private var bgColor = 0

    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setRangDate(start: Calendar?, end: Calendar?) = apply { this.start = start; this.end = end }
    fun setLayoutRes(res: Int, listener: CustomListener) = apply { layoutRes = res; customListener = listener }
    fun setDecorView(view: ViewGroup) = apply { decorView = view }
    fun setBgColor(color: Int) = apply { bgColor = color }

    // looks of the wheels that the plain wheels here do not use
    fun setSubmitColor(color: Int) = this
    fun setCancelColor(color: Int) = this
    fun setTextColorCenter(color: Int) = this
    fun setTextColorOut(color: Int) = this
    fun setContentTextSize(size: Int) = this
    fun setItemVisibleCount(count: Int) = this
    fun setLineSpacingMultiplier(multiplier: Float) = this

    /**
     * Only the year, month and day flags of type take effect, because this stub's view has just
     * three wheels; Android-PickerView also shows hour, minute and second wheels.
     */
    fun build() = TimePickerView(context, listener, type, start, end, layoutRes, customListener, decorView, bgColor)
}
