package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.extension.getSp
import unnamed.SpanBuilder

// The count styles of DayTempSpanWriter, 24 sp like the rain counts of RainSpanStyle1..4.

internal object DayTempSpanStyle1 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) = span.size(24.getSp())
}

internal object DayTempSpanStyle2 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) = span.size(24.getSp())
}

internal object DayTempSpanStyle3 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) = span.size(24.getSp())
}

internal object DayTempSpanStyle4 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) = span.size(24.getSp())
}

internal object DayTempSpanStyle5 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) = span.size(24.getSp())
}

internal object DayTempSpanStyle6 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) = span.size(24.getSp())
}

internal object DayTempSpanStyle7 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) = span.size(24.getSp())
}

internal object DayTempSpanStyle8 : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) = span.size(24.getSp())
}
