package com.jallenia.base.manager

import android.content.Context
import com.jallenia.base.util.Utils

/**
 * The signed-in user. Sign-in runs through the maker's account service, which cannot be reached
 * here: the user is a local one.
 */
object LoginManager {

    class UserInfo(val nickname: CharSequence?, val headimgurl: String?, val mobile: String?)

    private val prefs get() = Utils.getApp().getSharedPreferences("login", Context.MODE_PRIVATE)

    fun getUserInfo(): UserInfo? =
        UserInfo(prefs.getString("nickname", "天气用户"), null, prefs.getString("mobile", null))

    fun isBindMobile(): Boolean = !getUserInfo()?.mobile.isNullOrEmpty()

    fun isBindWeChat(): Boolean = false
}
