/*
 * Nests a selectable VIP package: price, fakePrice, notice, nullable type.
 */
package com.jallenia.base.data.bean

class VipInfoBean {
    class ItemVipPackage {
        var isSelect = false
        var price: String = ""
        var fakePrice: String = ""
        var notice: String = ""
        var type: String? = null
    }
}
