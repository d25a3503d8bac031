/*
 * Binds each life-index item's value and key into a grid cell, working on a mutable copy of the
 * given list.
 */
package com.jallenia.weather.ui.weatherdetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.weather.R

/** A cell of the life-index grid: a value and its name. */
class LifeItemAdapter(layoutRes: Int, data: List<LifeIndexDetailBean.IndexItem>) :
    BaseQuickAdapter<LifeIndexDetailBean.IndexItem, BaseViewHolder>(layoutRes, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: LifeIndexDetailBean.IndexItem) {
        // A null value shows "--" instead of an empty cell.
        holder.setText(R.id.tv_value, item.value ?: "--")
        holder.setText(R.id.tv_key, item.key)
    }
}
