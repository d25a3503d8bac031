package com.jallenia.weather.ui.weatherdetail.activity

// The count styles of DayTempSpanWriter: the 24 sp count style of the rain summary.

internal val DayTempSpanStyle1 = RainSpanStyle1
internal val DayTempSpanStyle2 = RainSpanStyle1
internal val DayTempSpanStyle3 = RainSpanStyle1
internal val DayTempSpanStyle4 = RainSpanStyle1
internal val DayTempSpanStyle5 = RainSpanStyle1
internal val DayTempSpanStyle6 = RainSpanStyle1
internal val DayTempSpanStyle7 = RainSpanStyle1
internal val DayTempSpanStyle8 = RainSpanStyle1
