/*
 * Used by DayTrendText to style one count, with font size 26.getSp().
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.extension.getSp

object DayTrendSpan7:(SpanBuilder) ->Unit {
    override fun invoke(it: SpanBuilder) {
        it.setFontSize(26.getSp())
    }
}
