package com.jallenia.weather.ui.weather.fragment

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.weather.AdBaseActivity

/** A feed ad in [container]; [success] runs once one shows (the ad stand-in shows none). */
fun FragmentActivity.showAd(container: ViewGroup, success: () -> Unit) {
    (this as AdBaseActivity<*, *>).adStartFeed(container)
}
