/*
 * Maps the item index chosen in the home more-menu popup to an action: 0 opens city editing, 1
 * shows the refresh-gap dialog, 2 opens feedback.
 */
package com.jallenia.weather.ui.weather.fragment

import android.content.Intent
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.feedback.FeedbackWeatherFragment

class MorePopupSelectionHandler(private val fragment: HomeContainerFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        // Indices other than 0, 1 or 2 fall through and do nothing.
        when (itemId) {
            0 -> {
                // 跳转城市管理
                val intent = Intent(fragment.requireActivity(), EditCityActivity::class.java)
                // The intent is built from the host activity but started through adActivity;
                // overridePendingTransition has to follow startActivity directly to give that
                // launch a fade in and fade out.
                fragment.adActivity.startActivity(intent)
                fragment.requireActivity().overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
            1 -> fragment.showRefreshGapDialog()
            // Feedback shows FeedbackWeatherFragment inside StubActivity, and PutCityBundle adds
            // the city name currently on screen to its arguments.
            2 -> {
                // 反馈
                StubActivity.go(
                    fragment.requireContext(),
                    FeedbackWeatherFragment::class.java.name,
                    true,
                    true,
                    PutCityBundle(fragment)
                )
            }
        }
    }
}
