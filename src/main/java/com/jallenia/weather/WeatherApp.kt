package com.jallenia.weather

import android.app.Application
import com.jallenia.weather.config.AppConfig

/** The app's Application: the start-up that config/AppConfig is written for. */
class WeatherApp : Application() {

    override fun onCreate() {
        super.onCreate()
        val config = AppConfig.INSTANCE
        if (config.shouldInit(this)) {
            config.initConfig(this)
            config.initDPSdk(this)
        }
    }
}
