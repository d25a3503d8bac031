package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityFortyWeatherBinding

/** The 40-day forecast of the city in the extras city, code, lat and lon, in FortyWeatherFragment. */
class FortyWeatherActivity : AdBaseActivity<BaseViewModel<*>, ActivityFortyWeatherBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_forty_weather

    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.fl_forty) == null) {
            val fragment = FortyWeatherFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.fl_forty, fragment).commit()
        }
    }

    override fun initDataObserver() {}
}
