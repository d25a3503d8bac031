package com.jallenia.weather.ui.weatherdetail.activity

/** The span builder that this package's trend spans style (setFontSize, span, append). */
typealias SpanBuilder = unnamed.SpanBuilder
