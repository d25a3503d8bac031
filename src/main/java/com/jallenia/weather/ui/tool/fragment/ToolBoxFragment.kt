/*
 * Shows a tool-box screen with buttons that open separate tools and, when isWhymweather() holds, a
 * life-index panel. The shared current-city flow fills city, cityCode, lon and lat, then
 * getLifeIndexDetail requests detail data. lifeDetailData fills tv_des, tv_body_temp and tv_wet. A
 * feed ad goes into flAd on lazy load, and AdSwitchEvent, delivered on the main thread, shows or
 * clears it.
 */
package com.jallenia.weather.ui.tool.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentToolBoxBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.extension.isWhymweather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.weather.ui.calendar.fragment.CalendarFragment
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.tool.activity.CompassActivity
import com.jallenia.weather.ui.tool.activity.FlashLightActivity
import com.jallenia.weather.ui.tool.activity.NoiseCheckActivity
import com.jallenia.weather.ui.weather.viewmodel.ListenWeatherViewModel
import com.jallenia.weather.ui.weather.viewmodel.NewWeatherViewModel
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolBoxFragment : AdBaseLazyFragment<ListenWeatherViewModel, FragmentToolBoxBinding>() {
    companion object{
        fun newInstance(): ToolBoxFragment{
            val fragment = ToolBoxFragment()
            return fragment
        }

    }
    /**
     * mNewWeatherVM is scoped to this fragment, while mainShareVM is scoped to the activity, so
     * the city chosen elsewhere in that activity reaches this screen.
     */
    private val mNewWeatherVM: NewWeatherViewModel by viewModels()

    private val mainShareVM: MainShareViewModel by activityViewModels()
    /**
     * The defaults "" and 0 mean no city yet, and getLifeIndexDetail treats them as not ready.
     */
    var city:String = ""
    var cityCode = 0
    var lon:String = ""
    var lat:String = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_tool_box
    }

    override fun initDataObserver() {
        // Each emission overwrites all four fields before the request, so lifeIndexDetail gets a
        // code and coordinates from the same city.
        lifecycleScope.launch {

            mainShareVM.setCurrentCityFlow.collect {
                city = it.city
                cityCode = it.cityCode
                lon = it.lon
                lat = it.lat
                if (isWhymweather()){
                    getLifeIndexDetail()
                }

            }
        }
        if (isWhymweather()){
            // Views are found by id with safe calls, so a layout without one of them just skips
            // that update.
            mNewWeatherVM.lifeDetailData.observe(this){
                val tvDes = mDataBinding.root.findViewById<TextView>(R.id.tv_des)
                tvDes?.text = it.tips
                val tvBodyTemp = mDataBinding.root.findViewById<TextView>(R.id.tv_body_temp)
                // Looks up the index entry by its exact key, showing "--" when no entry matches or
                // its value is null.
                tvBodyTemp?.text = it.indexList.find { it.key == "体感温度" }?.value ?: "--"
                val tvWet = mDataBinding.root.findViewById<TextView>(R.id.tv_wet)
                tvWet?.text = it.indexList.find { it.key=="湿度" }?.value ?: "--"
            }
        }
    }

    override fun lazyLoadData() {
        adStartFeed(mDataBinding.flAd)
    }

    /**
     * Requests detail again from the last stored city; before any city has been emitted, the guard
     * in getLifeIndexDetail turns this into a no-op.
     */
    override fun loadData() {
        super.loadData()
        if (isWhymweather()) {
            getLifeIndexDetail()
        }
    }

    private  fun getLifeIndexDetail(){
        // For example, cityCode 0 or an empty lat means no request is sent, so no partial location
        // is ever used.
        if (cityCode!=0 && lon.isNotEmpty() && lat.isNotEmpty()){
            mNewWeatherVM.lifeIndexDetail(cityCode.toString(),lon,lat,"dressing")
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //日历
        mDataBinding.btnTool1.clickDelay {
            // Under isWhymweather() the tool opens as a fragment hosted by StubActivity, named by
            // class; otherwise a dedicated activity starts.
            if (isWhymweather()){
                StubActivity.go(requireContext(),CalendarFragment::class.java.name)
            }else{
                startActivity(Intent(getContext(), OldAlmanacActivity::class.java))
            }
        }
        //指南针
        mDataBinding.btnTool2.clickDelay {
            startActivity(Intent(requireContext(), CompassActivity::class.java))
        }
        //测噪音
        mDataBinding.btnTool3.clickDelay {
            NoiseCheckActivity.gotoNoiseCheckActivity(requireContext(), 0)
        }
        //闹钟&手电筒
        mDataBinding.btnTool4.clickDelay {
            if (isWhymweather()){
                StubActivity.go(requireContext(),AlarmFragment::class.java.name)
            }else{
                startActivity(Intent(getContext(), FlashLightActivity::class.java))
            }

        }

        // These two entries exist only in some layouts, so the listener is attached only when the
        // view is found.
        mDataBinding.root.findViewById<View?>(R.id.ll_dressing_rule)?.clickDelay {
            StubActivity.go(requireContext(), DressingRuleFragment::class.java.name)
        }
        mDataBinding.root.findViewById<View?>(R.id.btn_tool5)?.clickDelay {
            StubActivity.go(requireContext(), MagnifierFragment::class.java.name)
        }
    }

    //展示信息流广告
    fun showAdView() {
        // Only changes visibility while flAd is empty; if an ad view is already inside, this does
        // nothing.
        if (mDataBinding.flAd.childCount == 0){
            mDataBinding.flAd.setVisibility()
        }
    }


    //隐藏信息流广告
    fun hideAdView(){
        // Clearing the children first means a later showAdView sees an empty container and makes
        // it visible.
        mDataBinding.flAd.removeAllViews()
        mDataBinding.flAd.setGone()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        if (event.isShowAd){
            showAdView()
            // Besides showing the container, a show event also passes true to setExitVipShowAd.
            setExitVipShowAd(true)
        }else{
            hideAdView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the dark status-bar font again each time the fragment resumes, not only once in
        // initView.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }
}
