package com.jallenia.weather.ui.main

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityMainBinding
import com.jallenia.weather.ui.earn.activity.TaskCenterFragment
import com.jallenia.weather.ui.tool.fragment.MoodDiaryFragment
import com.jallenia.weather.ui.tool.fragment.ToolBoxFragment
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment

/**
 * The launcher screen: the home, tools, mood diary and welfare tabs, each a fragment in
 * fl_container. It owns the MainShareViewModel that the tabs read the current city from.
 */
class MainActivity : AdBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {

    val mainShareVM by viewModels<MainShareViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun enterLoadInterstitialAd(): Boolean = false

    override fun initView() {
        val buttons = with(mDataBinding) { listOf(tabHome, tabTool, tabMood, tabEarn) }
        buttons.forEachIndexed { index, view -> view.setOnClickListener { selectTab(index, buttons) } }
        selectTab(0, buttons)
    }

    override fun initDataObserver() {}

    /** Shows tab [index], creating its fragment the first time; the others are hidden. */
    private fun selectTab(index: Int, buttons: List<View>) {
        buttons.forEachIndexed { i, view -> view.isSelected = i == index }
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        fm.fragments.forEach { transaction.hide(it) }
        val tag = "tab$index"
        val shown = fm.findFragmentByTag(tag)
        if (shown != null) {
            transaction.show(shown)
        } else {
            transaction.add(R.id.fl_container, createTab(index), tag)
        }
        transaction.commitNowAllowingStateLoss()
    }

    /** The tab's fragment, in bar order; the home tab is made from the launch extras. */
    private fun createTab(index: Int): Fragment = when (index) {
        0 -> HomeContainerFragment.newInstance(
            intent.getParcelableExtra("amap_location"),
            intent.getBooleanExtra("first_into_add_city", false)
        )
        1 -> ToolBoxFragment.newInstance()
        2 -> MoodDiaryFragment.newInstance()
        else -> TaskCenterFragment()
    }
}
