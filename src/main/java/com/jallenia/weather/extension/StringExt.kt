package com.jallenia.weather.extension

import android.text.SpannableStringBuilder

fun makeSpan(content: CharSequence, vararg tags: Any): CharSequence {
    val spanStr = SpannableStringBuilder(content)
    for (span in tags) {
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE: each span covers the whole text, and empty content
        // makes setSpan throw.
        spanStr.setSpan(span, 0, spanStr.length, 33)
    }
    return spanStr
}
