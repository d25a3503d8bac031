/*
 * Opens the temperature reminder screen for one city and hosts TemperatureReminderFragment in the
 * fl_reminder container. startActivity packs the city name, city code, coordinates and index into
 * the Intent. initView then hands those same extras, unchanged, to the fragment as its arguments,
 * so the extra keys are what the fragment sees.
 */
package com.jallenia.weather.ui.weather.adtivity

import android.content.Context
import android.content.Intent
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityTemperatureReminderBinding
import com.jallenia.weather.ui.weather.fragment.TemperatureReminderFragment

/** The temperature reminder of one city (24 hours and 15 days), in TemperatureReminderFragment. */
class TemperatureReminderActivity : AdBaseActivity<BaseViewModel<*>, ActivityTemperatureReminderBinding>() {

    companion object {
        /**
         * The keys city, cityCode, lon, lat and index are the names under which these values reach
         * the fragment's arguments.
         */
        fun startActivity(context: Context, areaName: String, areaId: Int, lon: String, lat: String, index: Int) {
            context.startActivity(
                Intent(context, TemperatureReminderActivity::class.java)
                    .putExtra("city", areaName).putExtra("cityCode", areaId)
                    .putExtra("lon", lon).putExtra("lat", lat).putExtra("index", index)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_temperature_reminder

    override fun initView() {
        // After a configuration change the fragment manager restores the fragment already in
        // fl_reminder, so a new one is added only when the container is empty; without the check
        // every rotation would replace the restored fragment with a fresh one.
        if (supportFragmentManager.findFragmentById(R.id.fl_reminder) == null) {
            val fragment = TemperatureReminderFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.fl_reminder, fragment).commit()
        }
    }

    override fun initDataObserver() {}
}
