package com.jallenia.base.data.bean

/** A feedback category. */
class SuggestionBean {
    var type: String = ""
    var isSelect = false
}
