// Stand-in for DoKit's ColorUtils (a debug kit not served by any registry): a colour resource's value.
package com.didichuxing.doraemonkit.util

import com.jallenia.base.util.Utils

object ColorUtils {
    @JvmStatic
    fun getColor(id: Int): Int = Utils.getApp().getColor(id)
}
