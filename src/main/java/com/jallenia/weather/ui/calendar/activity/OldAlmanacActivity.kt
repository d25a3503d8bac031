/*
 * Titles the screen, makes the back icon close it, and puts a CsctCalendarFragment into
 * fl_almanac.
 */
package com.jallenia.weather.ui.calendar.activity

import android.view.View
import android.widget.TextView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityOldAlmanacBinding
import com.jallenia.weather.ui.weather.fragment.CsctCalendarFragment

/** The almanac, one page a day, in CsctCalendarFragment. */
class OldAlmanacActivity : AdBaseActivity<BaseViewModel<*>, ActivityOldAlmanacBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_old_almanac

    override fun initView() {
        // The title and back views are looked up by id rather than through the binding.
        findViewById<TextView>(R.id.tvTitle).text = "老黄历"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        // Only adds the fragment when none is there yet, since after recreation the fragment
        // manager has already restored it.
        if (supportFragmentManager.findFragmentById(R.id.fl_almanac) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_almanac, CsctCalendarFragment()).commit()
        }
    }

    override fun initDataObserver() {}
}
