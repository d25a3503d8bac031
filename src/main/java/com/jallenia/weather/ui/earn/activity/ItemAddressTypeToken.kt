package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.MyAddressBean
import com.google.gson.reflect.TypeToken

// 用于解析 MyAddressBean.ItemAddressBean 的 Gson 类型
class ItemAddressTypeToken : TypeToken<MyAddressBean.ItemAddressBean>() {
}
