/*
 * Checks a millisecond time against today by year and day of year, in the default time zone.
 */
package com.jallenia.base.util

import java.util.Calendar

object TimeUtil {
    fun isToday(millis: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
