package com.jallenia.weather.ui.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.SuggestionBean
import com.jallenia.weather.util.FeedQuestionDataUtil

/** The feedback form: the question categories, the description and the phone number typed. */
class FeedBackViewModel : BaseViewModel<BaseRepository<*>>() {
    var mDescString = ""
    var mPhoneString = ""
    val mSubmitAction = MutableLiveData<Boolean>()
    val mQuestionList = MutableLiveData<List<SuggestionBean>>()

    /** The categories from the asset json/feed_question.json, the first one selected. */
    fun initQuestionData() {
        val list = FeedQuestionDataUtil.INSTANCE.getFeedQuestion()
        list.firstOrNull()?.isSelect = true
        mQuestionList.value = list
    }
}
