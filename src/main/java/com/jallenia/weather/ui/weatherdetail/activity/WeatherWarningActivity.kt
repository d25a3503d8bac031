package com.jallenia.weather.ui.weatherdetail.activity

import androidx.appcompat.app.AppCompatActivity

/** Another flavour's weather warning screen; in this build only its class is named. */
class WeatherWarningActivity : AppCompatActivity()
