/*
 * Page listener that works with both ViewPager and MyViewPager2. It tells the fragment to set its
 * date from the selected page position, while scroll events only go to the base class.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import androidx.viewpager.widget.ViewPager
import com.jallenia.weather.view.MyViewPager2

class PageChangeListener(val fragment: FortyWeatherFragment):ViewPager.SimpleOnPageChangeListener(), MyViewPager2.OnPageChangeListener{
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.setDate(position)
    }
}
