package com.jallenia.base.util

import java.io.File

object FileUtil {
    /** The text of an asset file. */
    fun ReadAsset(path: String): String =
        Utils.getApp().assets.open(path).bufferedReader().use { it.readText() }

    /** Makes the file (and its folders) when missing; false when it cannot be made. */
    fun createOrExistsFile(path: String): Boolean {
        val file = File(path)
        if (file.exists()) return file.isFile
        return try {
            file.parentFile?.mkdirs()
            file.createNewFile()
        } catch (e: Exception) {
            false
        }
    }
}
