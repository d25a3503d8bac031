package com.jallenia.weather.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.hncj.android.ad.AdSdk
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import org.greenrobot.eventbus.EventBus

/**
 * A lazy fragment hosted by an AdBaseActivity: EventBus registration when regEvent() is true, fv,
 * and the ad slots, which hand on to the ad SDK.
 */
abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>() {

    /** Whether a feed ad shows again when the user's VIP time ends. */
    var exitVipShowAd = false
        private set

    @get:JvmName("adActivity")
    val adActivity: AdBaseActivity<*, *>
        get() = requireActivity() as AdBaseActivity<*, *>

    fun getAdActivity(): AdBaseActivity<*, *> = adActivity

    open fun regEvent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (regEvent()) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun <T : View> fv(id: Int): T? = view?.findViewById(id)

    fun adStartFeed(container: ViewGroup) {
        AdSdk.loadFeed(container)
    }

    fun adStartInterstitial() {
        AdSdk.showInterstitial(requireActivity())
    }

    fun setExitVipShowAd(show: Boolean) {
        exitVipShowAd = show
    }
}
