/*
 * Sets the span size to 24.getSp(); used when warming is zero but cooling and rain are nonzero.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.extension.getSp
import unnamed.SpanBuilder

internal object RainSpanStyle4 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.size(24.getSp())

    }
}
