/*
 * Reads and writes strings and ints in the private "cache" preferences file, fetched on every
 * access; writes use apply, so they are saved in the background. Booleans can be read, but nothing
 * here writes one.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences

/** The app's SharedPreferences cache. */
object CacheUtil {
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("cache", Context.MODE_PRIVATE)

    /**
     * Null when the key holds no string.
     */
    fun getSharedPreferences(key: String): String? = prefs.getString(key, null)

    fun updateSharedPreferences(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getSharedPreferencesInt(key: String, def: Int): Int = prefs.getInt(key, def)

    fun updateSharedPreferencesInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getSharedPreferencesBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)
}
