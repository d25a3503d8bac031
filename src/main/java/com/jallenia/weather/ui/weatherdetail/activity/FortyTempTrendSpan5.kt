/*
 * Sets 14 sp for the warming count FortyTempTrendText writes when only dropTempDay is zero.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.extension.getSp
import unnamed.SpanBuilder

/**
 * 将文字大小设为 14sp。
 */
internal object FortyTempTrendSpan5 : (SpanBuilder)->Unit{
    override fun invoke(span: SpanBuilder) {
        span.textSize(14.getSp())
    }
}
