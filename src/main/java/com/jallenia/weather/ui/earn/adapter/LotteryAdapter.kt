package com.jallenia.weather.ui.earn.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.LotteryData

/** Another flavour's prize rows (WelfarePageAdapter); in this build it only compiles. */
class LotteryAdapter(layoutResId: Int, data: MutableList<LotteryData.LotteryItem>) :
    BaseQuickAdapter<LotteryData.LotteryItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: LotteryData.LotteryItem) {}

    fun cancelAllTimers() {}
}
