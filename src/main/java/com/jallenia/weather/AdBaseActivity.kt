package com.jallenia.weather

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.hncj.android.ad.AdSdk
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The base of the app's screens: the layout from getLayoutId() through data binding, mViewModel
 * made for the first type argument, the hooks initVar -> initView -> initDataObserver -> loadData,
 * EventBus registration when regEvent() is true, and the ad slots, which hand on to the ad SDK.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    /** The day (yyyy-MM-dd) the screen last came to the front. */
    @set:JvmName("updateLastResumeDate")
    var lastResumeDate: String = ""

    fun setLastResumeDate(date: String) {
        lastResumeDate = date
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}
    open fun regEvent(): Boolean = false

    /** Whether an interstitial shows when the screen opens, and when it is left. */
    open fun enterLoadInterstitialAd(): Boolean = true
    open fun outLoadInterstitialAd(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[BaseLazyFragment.viewModelClass(javaClass, AdBaseActivity::class.java)]
        if (regEvent()) EventBus.getDefault().register(this)
        initVar()
        initView()
        initDataObserver()
        loadData()
        if (enterLoadInterstitialAd()) AdSdk.showInterstitial(this)
    }

    override fun finish() {
        if (outLoadInterstitialAd()) AdSdk.showInterstitial(this)
        super.finish()
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun <T : View> fv(id: Int): T? = findViewById(id)

    /** A feed ad slot: the SDK loads none, so the container stays empty. */
    fun adStartFeed(container: ViewGroup) {
        AdSdk.loadFeed(container)
    }

    fun adStartSQFeed(
        container: FrameLayout,
        adCallback1: () -> Unit,
        adCallback2: () -> Unit,
        adCallback3: (View?, Boolean) -> Unit
    ) {
        AdSdk.loadFeed(container, adCallback3)
    }

    fun startRewardVideoAD(showTip: Boolean, extra: Any? = null, reward: () -> Unit) {
        AdSdk.showRewardVideo(this, reward)
    }

    fun adStartInterstitial() {
        AdSdk.showInterstitial(this)
    }
}
