package com.jallenia.weather.ui.tool.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/** Another flavour's weather tip screen; in this build only its starter compiles. */
class PromptDetailsActivity : AppCompatActivity() {
    companion object {
        fun startActivity(context: Context, weather: String) {}
    }
}
