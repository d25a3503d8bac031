package com.jallenia.weather.ui.tool.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The weather-change screen of another flavour (not reached in this build). */
class WeatherChangeActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WeatherChangeActivity::class.java))
        }
    }
}
