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

    /** The local user, until they log out or cancel the account. */
    fun getUserInfo(): UserInfo? =
        if (prefs.getBoolean("logged_out", false)) null
        else UserInfo(prefs.getString("nickname", "天气用户"), null, prefs.getString("mobile", null))

    fun logout() {
        prefs.edit().putBoolean("logged_out", true).apply()
    }

    /** Cancels the account: the user's data goes, and the user is logged out. */
    fun cancelAccount() {
        prefs.edit().clear().putBoolean("logged_out", true).apply()
    }

    fun isBindMobile(): Boolean = !getUserInfo()?.mobile.isNullOrEmpty()

    fun isBindWeChat(): Boolean = false
}
