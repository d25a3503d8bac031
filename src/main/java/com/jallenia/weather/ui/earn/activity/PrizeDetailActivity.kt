package com.jallenia.weather.ui.earn.activity

import androidx.appcompat.app.AppCompatActivity

/** Another flavour's prize screen; in this build only its class is named. */
class PrizeDetailActivity : AppCompatActivity()
