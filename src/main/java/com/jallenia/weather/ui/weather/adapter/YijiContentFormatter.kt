/*
 * Content formatter that passes the text straight to CommonUtil.getNewLuck, the same call the
 * title formatter makes.
 */
package com.jallenia.weather.ui.weather.adapter

import com.jallenia.weather.util.CommonUtil

internal object YijiContentFormatter : (String) -> CharSequence {
        override fun invoke(text: String): CharSequence = CommonUtil.getNewLuck(text)
    }
