/*
 * Sets 14 sp text size for the rain-day count FortyRainTrendText writes when all three counts are
 * nonzero.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.extension.getSp
import unnamed.SpanBuilder

/**
 * 将文字大小设为 14sp。
 */
internal object FortyRainTrendSpan1 : (SpanBuilder)->Unit{
    override fun invoke(span: SpanBuilder) {
        span.textSize(14.getSp())
    }
}
