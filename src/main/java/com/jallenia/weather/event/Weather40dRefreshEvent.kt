/*
 * Holds an optional address item, which is null unless one is passed.
 */
package com.jallenia.weather.event

import com.jallenia.base.data.bean.MyAddressBean

data class Weather40dRefreshEvent(
    val itemAddressBean: MyAddressBean.ItemAddressBean? = null,
)
