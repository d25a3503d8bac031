package com.jallenia.weather.extension

import android.text.SpannableStringBuilder
import android.text.Spanned

fun makeSpan(content: CharSequence, vararg tags: Any): CharSequence {
    val spanStr = SpannableStringBuilder(content)
    for (span in tags) {
        // Each span covers the whole text, and empty content makes setSpan throw.
        spanStr.setSpan(span, 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanStr
}
