/*
 * Maps a luck string to display text through CommonUtil.getNewLuck; null input throws
 * NullPointerException.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.util.CommonUtil

internal object LuckTextMapper1 : Function1<String?, CharSequence> {
    override fun invoke(s: String?):CharSequence {
        return CommonUtil.getNewLuck(s!!)

    }
}
