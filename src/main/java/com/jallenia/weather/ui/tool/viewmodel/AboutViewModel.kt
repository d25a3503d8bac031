package com.jallenia.weather.ui.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.LoginManager

/** Account settings: log out, cancel the account; mLoginSuccess turns true when either is done. */
class AboutViewModel : BaseViewModel<BaseRepository<*>>() {
    val mLoginSuccess = MutableLiveData<Boolean>()

    fun logout() {
        LoginManager.logout()
        mLoginSuccess.value = true
    }

    fun cancelLogin() {
        LoginManager.cancelAccount()
        mLoginSuccess.value = true
    }
}
