/*
 * Hosts RankFragment under a title taken from the starting intent.
 */
package com.jallenia.weather.ui.tool.activity

import android.view.View
import android.widget.TextView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityRankBinding
import com.jallenia.weather.ui.weather.fragment.RankFragment

/** The temperature and air-quality ranking pages, in RankFragment. */
class RankActivity : AdBaseActivity<BaseViewModel<*>, ActivityRankBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_rank

    override fun initView() {
        // Without a "title" extra, the title reads "排行榜" (rankings).
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra("title") ?: "排行榜"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        // After recreation, the fragment manager restores the existing RankFragment, so the check
        // avoids adding a second one.
        if (supportFragmentManager.findFragmentById(R.id.fl_rank) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_rank, RankFragment()).commit()
        }
    }

    override fun initDataObserver() {}
}
