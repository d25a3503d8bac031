/*
 * Shows a temperature-reminder screen: location, current and apparent temperature, and a two-page
 * ViewPager2 holding a ReminderHFragment and a ReminderDayFragment. City name, city code,
 * coordinates and index start from the fragment arguments in initVar. They are then overwritten
 * each time the activity-scoped MainShareViewModel emits a current city, and each update reloads
 * the view model and both child pages. Tab taps and page swipes both go through setView, which
 * keeps tab colours, the two indicators and the pager position in step.
 */
package com.jallenia.weather.ui.weather.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentTemperatureReminderBinding
import com.jallenia.weather.extension.isWhxmjsweather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.viewmodel.TemperatureReminderViewModel
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 气温提醒fragment
 */
class TemperatureReminderFragment : AdBaseLazyFragment<TemperatureReminderViewModel, FragmentTemperatureReminderBinding>(){
    /**
     * These mutable fields are shared by initVar, the city collector, loadData and the lazy page
     * list, so whichever wrote last decides what gets loaded.
     */
    private var cityCode = 0
    private var city = ""
    private var lon = ""
    private var lat = ""
    /**
     * Defaults to 1 when absent; the city flow never changes it, so it stays the argument value
     * and goes only to ReminderHFragment and getData.
     */
    private var index = 1
    private val mainShareVM: MainShareViewModel by activityViewModels()
    companion object {
        const val CITY = "city"
        const val CITY_CODE = "cityCode"
        const val LON = "lon"
        const val LAT = "lat"
        const val INDEX = "index"
    }

    // 将 fragmentList 设置为懒加载属性 by lazy
    // After a recreation the pager's restored pages (tagged "f" + position) are the ones held.
    private val fragmentList by lazy {
        // List position must match pager position and the "f" + position tag: index 0 is the H
        // page and index 1 is the Day page, which the collector and setView both assume. Because
        // the list is lazy, newly built pages capture the field values present at its first
        // access.
        listOf(
            childFragmentManager.findFragmentByTag("f0") ?: ReminderHFragment.Companion.newInstance(city,cityCode,lon,lat,index),
            childFragmentManager.findFragmentByTag("f1") ?: ReminderDayFragment.Companion.newInstance(cityCode,lon,lat)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_temperature_reminder
    }

    override fun initDataObserver() {
        // The collector runs in the fragment's lifecycleScope, so it follows the fragment's
        // lifecycle rather than its view's.
        lifecycleScope.launch {
            // All four location fields are overwritten before any use, so the header, getData and
            // both pages see the same city; a page found under a tag with another type fails the
            // safe cast and is skipped.
            mainShareVM.setCurrentCityFlow.collectLatest {
                city = it.city
                cityCode = it.cityCode
                lon = it.lon
                lat = it.lat
                mDataBinding.tvLocation.text = city
                mViewModel.getData(cityCode, lon, lat, index)
                if(isWhxmjsweather()){
                    fv<TextView>(R.id.tv_city)?.text = city
                }
                //更新城市
                (fragmentList.first() as? ReminderHFragment)?.updateData(cityCode, lon, lat, index)
                (fragmentList[1] as? ReminderDayFragment)?.updateData(cityCode, lon, lat)
            }
        }
        // A null value leaves the previous temperature texts in place.
        mViewModel.mListenerWeatherBeanLiveData.observe(this) {
            it?.let { data ->
                mDataBinding.tvTemperature.text = "${data.temp}°"
                mDataBinding.tvTemperatureBody.text = "${data.apparenTemp}°"
            }
        }
    }

    override fun initVar() {
        // With no arguments the defaults stay: empty strings, code 0, index 1.
        arguments?.apply {
            city = getString(CITY) ?: ""
            cityCode = getInt(CITY_CODE, 0)
            lon = getString(LON) ?: ""
            lat = getString(LAT) ?: ""
            index = getInt(INDEX, 1)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.root.findViewById<View>(R.id.clTitleBar))
            .init()

        mDataBinding.root.findViewById<TextView>(R.id.tvTitle).text = "气温提醒"
        mDataBinding.root.findViewById<View>(R.id.ivBack).clickDelay {
            adActivity.onBackPressed()
        }.apply {
            mDataBinding.apply {
                tvLocation.text = city
                //onClick
                tvReminderH.clickDelay {
                    setView(true)
                }
                tvReminderDay.clickDelay {
                    setView(false)
                }
                vpView.apply {
                    // A limit equal to the page count (2) keeps both pages alive while the other
                    // is shown.
                    offscreenPageLimit = fragmentList.size
                    adapter = object : FragmentStateAdapter(
                        childFragmentManager,
                        lifecycle
                    ) {
                        override fun createFragment(position: Int): Fragment {
                            // This returns the instances held in fragmentList instead of creating
                            // new ones, so the fragments the collector updates are the ones on
                            // screen.
                            return fragmentList[position] as Fragment
                        }
                        override fun getItemCount(): Int {
                            return fragmentList.size
                        }
                    }
                    // Swipes are routed through setView so tab styling follows the page; its
                    // setCurrentItem then targets the page that is already selected.
                    registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            if(position==0){
                                setView(true)
                            }else{
                                setView(false)
                            }
                        }
                    })
                }
                // The first tab and page 0 are selected on every view setup.
                setView(true)
            }
            // The extra city label and the edit-city button are set up only when isWhxmjsweather()
            // is true.
            if(isWhxmjsweather()){
                fv<TextView>(R.id.tv_city)?.text = city
                fv<View>(R.id.iv_city)?.clickDelay {
                    adActivity.startActivity(Intent(requireActivity(),
                        EditCityActivity::class.java))
                    requireActivity().overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out)
                }
            }
        }
    }

    override fun lazyLoadData() {
        // The container may be missing from the layout, and then no feed ad is started.
        val adContainer = mDataBinding.root.findViewById<ViewGroup>(R.id.ad_container)
        adContainer?.let { container ->
            adStartFeed(container)
        }
    }

    override fun loadData() {
        super.loadData()
        // This reloads with whatever the fields hold, either the argument values or the last
        // emitted city.
        mViewModel.getData(cityCode, lon, lat, index)
    }

    /**
     * A true value selects the first tab and page 0, and false selects page 1. The
     * isWhxmjsweather() branches differ only in text colours; visibility and page changes are the
     * same.
     */
    private fun setView(left :Boolean) {
        mDataBinding.apply {
            if(left){
                if(isWhxmjsweather()){
                    tvReminderH.setTextColor(requireContext().getColor(R.color.colorPrimary))
                    tvReminderDay.setTextColor(Color.parseColor("#FF8C8C8C"))
                    flReminderH.setVisibility()
                    flReminderDay.setGone()
                    vpView.setCurrentItem(0)
                }else{
                    tvReminderH.setTextColor(Color.parseColor("#2151E7"))
                    tvReminderDay.setTextColor(Color.parseColor("#5C5C5C"))
                    flReminderH.setVisibility()
                    flReminderDay.setGone()
                    vpView.setCurrentItem(0)
                }
            }else{
                if(isWhxmjsweather()){
                    tvReminderH.setTextColor(Color.parseColor("#FF8C8C8C"))
                    tvReminderDay.setTextColor(requireContext().getColor(R.color.colorPrimary))
                    flReminderH.setGone()
                    flReminderDay.setVisibility()
                    vpView.setCurrentItem(1)
                }else{
                    tvReminderH.setTextColor(Color.parseColor("#5C5C5C"))
                    tvReminderDay.setTextColor(Color.parseColor("#2151E7"))
                    flReminderH.setGone()
                    flReminderDay.setVisibility()
                    vpView.setCurrentItem(1)
                }
            }
        }
    }
}
