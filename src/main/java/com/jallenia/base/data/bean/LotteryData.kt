/*
 * Nests a lottery item type holding only a nullable id.
 */
package com.jallenia.base.data.bean

class LotteryData {
    class LotteryItem {
        var id: String? = null
    }
}
