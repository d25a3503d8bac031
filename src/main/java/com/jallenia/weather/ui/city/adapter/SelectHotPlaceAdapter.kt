/*
 * Binds each Place in the list it is given to a grid cell that shows only the place's name; the
 * screens using it set the click handling.
 */
package com.jallenia.weather.ui.city.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.Place
import com.jallenia.weather.R

/** A grid cell per place: its name. */
class SelectHotPlaceAdapter(data: ArrayList<Place>) : BaseQuickAdapter<Place, BaseViewHolder>(R.layout.item_hot_place, data) {
    override fun convert(holder: BaseViewHolder, item: Place) {
        holder.setText(R.id.tv_place, item.name)
    }
}
