/*
 * Shows the signed-in user's account screen: an avatar and a name or masked phone number read from
 * LoginManager, plus two actions that each call into AboutViewModel only after a confirmation
 * dialog. The view model's mLoginSuccess LiveData controls leaving the screen. When it emits true,
 * the activity posts AdSwitchEvent(true) on the default EventBus and finishes. The title text
 * depends on which app-variant check matches.
 */
package com.jallenia.weather.ui.tool.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityAccountSetBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isHnszmFrecast
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.ui.tool.viewmodel.AboutViewModel
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.hncj.android.ad.core.a_2

import org.greenrobot.eventbus.EventBus

class AccountSetActivity : AdBaseActivity<AboutViewModel, ActivityAccountSetBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountSetActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_set
    }

    override fun initDataObserver() {
        // Only a true emission acts; a false value leaves the screen open and does nothing.
        mViewModel.mLoginSuccess.observe(this) {
            if (it) {
                a_2.a.I(false)
                // The event is posted before finish(), so subscribers that are still registered
                // receive it while this screen closes.
                EventBus.getDefault().post(AdSwitchEvent(true))
                finish()
            }
        }
    }

    override fun outLoadInterstitialAd(): Boolean {
        return false
    }

    override fun initView() {
        //状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(findViewById<View>(R.id.clTitleBar))
            .init()

        // The branches are checked top to bottom, so a build that matches checks in both groups
        // gets the first title.
        findViewById<TextView>(R.id.tvTitle).text = when {
            isWeatherforecastking()||isCsszdweather()||isHnsszyWeather()||isHnszmFrecast() -> "个人中心"
            isCsctjyweather() || isWhhmcWeather()  -> "账号设置"
            else -> "账号管理"
        }

        val myClickListener = findViewById<View>(R.id.ivBack)
        myClickListener.clickDelay {
            onBackPressed()
        }

        with(mDataBinding) {
            val bindPhone = LoginManager.isBindMobile()
            val weChat = LoginManager.isBindWeChat()
            val userInfoBean = LoginManager.getUserInfo()

            // The default avatar is loaded first so the image is never blank; a non-empty
            // headimgurl below starts a second load into the same view.
            Glide.with(this@AccountSetActivity).load(if (isHnsszyWeather())R.drawable.icon_app_logo else R.drawable.icon_head_default).into(mDataBinding.ivHead)
            userInfoBean?.run {
                mDataBinding.tvName.text = nickname
                if (!headimgurl.isNullOrEmpty()) {
                    Glide.with(this@AccountSetActivity).load(userInfoBean.headimgurl).into(mDataBinding.ivHead)
                }
            }

            // When a phone is bound, the masked number overwrites the nickname set above. For
            // example, 13812345678 becomes "138" + "***" + "5678" = 138***5678. Any mobile that is
            // not exactly 11 characters leaves phone empty, so the name view is cleared.
            if (bindPhone || weChat) {
                if (bindPhone && userInfoBean != null) {
                    var phone = ""
                    if (!userInfoBean.mobile.isNullOrEmpty() && userInfoBean.mobile!!.length == 11) {
                        userInfoBean.mobile?.let {
                            phone = it.substring(0, 3) + "***" + it.substring(7, it.length)
                        }
                    }
                    mDataBinding.tvName.text = phone
                }
            }

            // Both actions run their view-model call only from the dialog's confirm callback.
            tvLogout.clickDelay {
                DialogHelper.showLoginOutDialog(this@AccountSetActivity){
                    mViewModel.cancelLogin()
                }
            }

            tvExit.clickDelay {
                DialogHelper.showLoginExitDialog(this@AccountSetActivity) {
                    mViewModel.logout()
                }
            }
        }
    }

}
