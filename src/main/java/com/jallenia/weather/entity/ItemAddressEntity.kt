package com.jallenia.weather.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallenia.base.data.bean.MyAddressBean

/** A row of the city list: a city (type 0) or an ad (type 1). */
class ItemAddressEntity(override val itemType: Int, val bean: MyAddressBean.ItemAddressBean) : MultiItemEntity
