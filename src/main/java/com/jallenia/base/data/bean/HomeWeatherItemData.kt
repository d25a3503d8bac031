package com.jallenia.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One row of the home list; itemType picks its layout. */
class HomeWeatherItemData(override val itemType: Int) : MultiItemEntity
