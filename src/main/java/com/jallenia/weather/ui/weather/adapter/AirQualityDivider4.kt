/*
 * Decoration setup that sets a divider of 4 with the flag true, for any place that takes a
 * DefaultDecoration block.
 */
package com.jallenia.weather.ui.weather.adapter

import com.jallenia.weather.view.decoration.DefaultDecoration

internal object AirQualityDivider4 : (DefaultDecoration) -> Unit {
        override fun invoke(decoration: DefaultDecoration) {
            decoration.setDivider(4, true)
        }
    }
