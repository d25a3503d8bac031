package com.jallenia.weather.ui.calendar.activity

import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityOldAlmanacBinding

/** The almanac, one page a day. */
class OldAlmanacActivity : AdBaseActivity<BaseViewModel<*>, ActivityOldAlmanacBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_old_almanac

    override fun initView() {}

    override fun initDataObserver() {}
}
