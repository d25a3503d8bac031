/*
 * Hosts a two-page view of future weather, a 15-day page and a 40-day page, each chosen through a
 * tab bar. initView copies the city, code, lon and lat intent extras into identical argument
 * bundles for both fragments, fills the pager and adds one custom tab per title. The tab listener
 * moves the pager; the pager callback selects the matching tab and shows the share button only on
 * the 40-day page, whose fragment the button calls.
 */
package com.jallenia.weather.ui.tool.activity

import android.os.Bundle
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityFutureWeatherBinding
import com.jallenia.weather.ui.weather.fragment.Future15DaysWeatherFragment
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherFragment
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.vp.ViewPagerFragmentAdapter
import com.google.android.material.tabs.TabLayout

class FutureWeatherActivity : AdBaseActivity<BaseViewModel<*>, ActivityFutureWeatherBinding>() {
    /**
     * Order matters: position 1 must be the 40-day fragment, as the share button and page callback
     * rely on it.
     */
    private var fragments = emptyList<Fragment>()
    private var tabs = emptyList<String>()
    override fun getLayoutId(): Int  = R.layout.activity_future_weather

    override fun initView() {
        // The safe cast and getOrNull make a tap do nothing if the list is still empty or the
        // second item is another type.
        mDataBinding.btnShare.clickDelay {
            (fragments.getOrNull(1) as? com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherFragment)?.share()
        }

        val city = intent.getStringExtra("city")
        // A missing code extra defaults to 0.
        val weatherCode = intent.getIntExtra("code", 0)
        val lon = intent.getStringExtra("lon")
        val lat = intent.getStringExtra("lat")
        mDataBinding.ivBack.clickDelay {
            finish()
        }
        //初始化ViewPager
        val viewPager = mDataBinding.viewPager
        val tabHost = mDataBinding.tabLayout
        // Swiping is disabled, so pages change only when a tab is selected.
        viewPager.isUserInputEnabled = false
        val future15DaysFragment = Future15DaysWeatherFragment()
        val bundle = Bundle()
        bundle.putString("city", city)
        bundle.putInt("code", weatherCode)
        bundle.putString("lon",lon)
        bundle.putString("lat",lat)
        future15DaysFragment.arguments = bundle

        val fortyDaysFragment = FortyWeatherFragment()
        val fortyBundle = Bundle()
        fortyBundle.putString("city", city)
        fortyBundle.putInt("code", weatherCode)
        fortyBundle.putString("lon",lon)
        fortyBundle.putString("lat",lat)
        fortyDaysFragment.arguments = fortyBundle
        fragments = listOf(future15DaysFragment, fortyDaysFragment)
        tabs = listOf(
            "15日天气",
            "40日天气"
        )


        // With two fragments this keeps both pages alive, so switching tabs does not rebuild them.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter =
            ViewPagerFragmentAdapter(
                this,
                fragments
            )

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tab = mDataBinding.tabLayout.getTabAt(position)
                // When the change came from a tab click, that tab is already selected, so this
                // select only reaches onTabReselected, which does nothing, and no loop starts.
                tab?.select()
                mDataBinding.btnShare.isVisible = position == 1
            }
        })

        // Tabs are added before the listener is registered, so the automatic selection of the
        // first tab fires no callback; getTabView marks tab 0 selected itself for that reason.
        for (i in tabs.indices) {
            tabHost.addTab(getTabView(i))
        }

        tabHost.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    val textView = it.findViewById<TextView>(R.id.tv_des)
                    textView.isSelected = true
                }
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    val textView = it.findViewById<TextView>(R.id.tv_des)
                    textView.isSelected = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initDataObserver() {

    }

    private fun getTabView(currentPosition: Int): TabLayout.Tab {

        val newTab = mDataBinding.tabLayout.newTab()
        val tabView = layoutInflater
            .inflate(R.layout.view_tabhost_future_weather, null)
        val textView = tabView.findViewById<TextView>(R.id.tv_des)
        textView.text = tabs[currentPosition]
        newTab.customView = tabView
        // Only the first tab's text starts in the selected state, matching page 0.
        textView.isSelected = currentPosition == 0
        return newTab
    }

}
