/*
 * Sets 24 sp text size, larger than the 14 sp used by the trend-count spans.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.extension.getSp
import unnamed.SpanBuilder

/**
 * 将文字大小设为 24sp。
 */
internal object FortyTrendLargeSpan1 : (SpanBuilder)->Unit{
    override fun invoke(span: SpanBuilder) {
        span.textSize(24.getSp())
    }
}
