/*
 * Helpers that make a view visible, and checks of a phone number and a verification code that show
 * a toast and return false on bad input.
 */
package com.jallenia.weather.extension

import android.view.View
import com.jallenia.base.util.ToastUtil

fun showWx(view: View) {
    view.visibility = View.VISIBLE
}

fun showWxInvisible(view: View) {
    view.visibility = View.VISIBLE
}

fun mobileCheck(mobile: String): Boolean {
    return if (mobile.isEmpty()) {
        ToastUtil.showShort("请输入手机号")
        false
    } else if (11 != mobile.length) {
        ToastUtil.showShort("请输入正确的手机号")
        false
    } else {
        true
    }
}

fun codeCheck(code: String): Boolean {
    return if (code.isEmpty()) {
        ToastUtil.showShort("请输入验证码")
        false
    } else {
        true
    }
}
