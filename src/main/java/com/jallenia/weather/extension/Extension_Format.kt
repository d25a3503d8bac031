/*
 * Converts dp and sp to pixels and formats epoch milliseconds as text.
 */
package com.jallenia.weather.extension

import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** dp and sp to pixels, and times to text. */
val Int.dp: Int
    /**
     * The JvmName keeps this getter apart from getDp(int) on the JVM; Int.getDp() and Long.format
     * need the same for their clashes.
     */
    @JvmName("dpValue") get() = getDp(this)

@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

/**
 * Uses the system display metrics and truncates: at density 2.625, 1 dp gives 2.625 and returns 2.
 */
fun getDp(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

fun Fragment.getDp(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

fun Int.getSp(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).toInt()

@JvmName("formatMillis")
fun Long.format(pattern: String): String = format(this, pattern)

fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
