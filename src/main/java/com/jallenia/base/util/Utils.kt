package com.jallenia.base.util

import android.app.Application

/** Holds the Application for code that has no Context of its own. */
object Utils {
    private lateinit var application: Application

    fun init(app: Application) {
        application = app
    }

    @get:JvmName("app")
    val app: Application
        get() = application

    fun getApp(): Application = application
}
