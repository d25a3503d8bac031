/*
 * Holds two forecast pages, a 15-day and a 40-day view, in a ViewPager2 whose swiping is turned
 * off, so only the tabs change the page. Choosing a tab sets the pager's current item, and each
 * page change selects the matching tab and turns the custom tab text's selected state on or off.
 * The share button is shown only on the second page and calls share on the FortyWeatherFragment
 * held in the fragment list.
 */
package com.jallenia.weather.ui.weather.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.R
import com.jallenia.weather.databinding.FragmentFutureWeatherBinding
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherFragment
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.vp.ViewPagerFragmentAdapter
import com.google.android.material.tabs.TabLayout

class FutureWeatherFragment : BaseLazyFragment<BaseViewModel<*>, FragmentFutureWeatherBinding>() {

    private var tabs: List<String> = listOf()
    private var fragments: List<Fragment> = listOf()

    override fun getLayoutId(): Int = R.layout.fragment_future_weather

    override fun lazyLoadData() {
    }

    override fun initView() {
        mDataBinding.btnShare.clickDelay {
            (fragments.getOrNull(1) as? FortyWeatherFragment)?.share()
        }
        val vp = mDataBinding.viewPager
        // Swiping is turned off, so only tab selection changes pages.
        vp.isUserInputEnabled = false
        fragments = listOf(
            Future15DaysWeatherFragment(),
            FortyWeatherFragment()
        )
        tabs = listOf("15日天气", "40日天气")

        // Keeps both pages loaded off screen, so switching tabs does not recreate them.
        vp.offscreenPageLimit = fragments.size
        vp.adapter = ViewPagerFragmentAdapter(this, fragments)
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting a tab that is already selected only triggers the empty
                // onTabReselected, so this call does not loop back into the pager.
                mDataBinding.tabLayout.getTabAt(position)?.select()
                mDataBinding.btnShare.visibility = if (position == 1){
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        // Adds one custom tab per title in order, so a tab's index matches its page index.
        for (i in 0 until tabs.size) {
            mDataBinding.tabLayout.addTab(getTabView(i))
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_des)?.isSelected = true
                mDataBinding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_des)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun getTabView(index: Int): TabLayout.Tab {
        val tab = mDataBinding.tabLayout.newTab()
        val v = layoutInflater.inflate(R.layout.view_tabhost_future_weather, null)
        val tv = v.findViewById<TextView>(R.id.tv_des)
        tv.text = tabs[index]
        tab.customView = v
        // The first tab starts with its text selected to match the pager's initial page, because
        // no selection event has fired yet.
        if (index == 0) {
            tv.isSelected = true
        } else {
            tv.isSelected = false
        }
        return tab
    }

    override fun initDataObserver() {

    }

}
