// Stand-in for Android-PickerView's listeners (com.bigkoo.pickerview, not served by any registry).
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

fun interface CustomListener {
    fun customLayout(v: View)
}
