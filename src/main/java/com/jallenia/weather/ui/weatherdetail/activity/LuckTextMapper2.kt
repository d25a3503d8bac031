/*
 * Same mapping as LuckTextMapper1: CommonUtil.getNewLuck on the string, and null throws
 * NullPointerException.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.weather.util.CommonUtil

internal object LuckTextMapper2 : Function1<String?, CharSequence> {
    override fun invoke(s: String?): CharSequence {
     return    CommonUtil.getNewLuck(s!!)

    }
}
