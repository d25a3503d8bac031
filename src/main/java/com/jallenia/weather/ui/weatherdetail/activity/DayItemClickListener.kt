/*
 * Handles a tap on a day in FortyWeatherViewPageAdapter: the view model switches to that
 * LunarDate, then the fragment's view pager moves to the tapped position.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.base.data.model.LunarDate
import com.jallenia.weather.ui.weatherdetail.adapter.FortyWeatherViewPageAdapter

class DayItemClickListener(val fragment: FortyWeatherFragment): FortyWeatherViewPageAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, data: LunarDate) {
        fragment.mViewModel.switchSelectDayByDate(data)//点击切换时间

        fragment.mDataBinding.myViewPager.currentItem = position
    }
}
