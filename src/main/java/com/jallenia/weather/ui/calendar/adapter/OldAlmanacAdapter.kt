package com.jallenia.weather.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.weather.R
import com.jallenia.weather.util.CommonUtil
import com.nlf.calendar.Lunar
import java.util.Date

/** The almanac, one page a day: the solar and lunar date, 干支, 宜 and 忌, from cn.6tail:lunar. */
class OldAlmanacAdapter : BaseQuickAdapter<Date, BaseViewHolder>(R.layout.item_old_almanac) {

    override fun convert(holder: BaseViewHolder, item: Date) {
        // as the page header reads it (CsctCalendarFragment.setUI)
        val lunar = Lunar.fromDate(item)
        holder.setText(R.id.tv_solar_date, CommonUtil.getDateStr(item))
        holder.setText(R.id.tv_lunar_date, "农历${lunar.monthInChinese}月${lunar.dayInChinese}")
        holder.setText(R.id.tv_gan_zhi, "${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日")
        holder.setText(R.id.tv_yi, lunar.dayYi.joinToString(" "))
        holder.setText(R.id.tv_ji, lunar.dayJi.joinToString(" "))
        holder.setText(R.id.tv_chong, "冲${lunar.dayChongDesc} 煞${lunar.daySha}")
    }
}
