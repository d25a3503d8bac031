/*
 * Sets the span size to 24.getSp(); used when only the rain count is nonzero.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.extension.getSp
import unnamed.SpanBuilder

internal object RainSpanStyle2 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        span.size(24.getSp())

    }
}
