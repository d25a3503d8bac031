package com.jallenia.weather.ui.weather.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.weather.entity.HomeAirQualityDetailEntity

/** Another flavour's pollutant rows on the home air card; in this build it only compiles. */
class HomeAirQualityDetailAdapter :
    BaseQuickAdapter<HomeAirQualityDetailEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: HomeAirQualityDetailEntity) {}
}
