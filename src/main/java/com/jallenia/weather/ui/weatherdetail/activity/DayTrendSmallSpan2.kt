/*
 * Span style that applies the font size 14.getSp() to a SpanBuilder.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.extension.getSp

object DayTrendSmallSpan2:(SpanBuilder) ->Unit {
    override fun invoke(it: SpanBuilder) {
        it.setFontSize(14.getSp())
    }
}
