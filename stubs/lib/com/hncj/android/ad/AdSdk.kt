// Stand-in for the maker's ad SDK (com.hncj.android.ad, not served by any registry; its ads come
// from the maker's ad service): feed slots load no ad, and an interstitial or a rewarded video
// reports at once that it ran to its end, so the code after it runs.
package com.hncj.android.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object AdSdk {
    /** A feed slot: no ad is loaded, the container stays empty, [onResult] hears (null, false). */
    fun loadFeed(container: ViewGroup, onResult: (View?, Boolean) -> Unit = { _, _ -> }) {
        container.removeAllViews()
        onResult(null, false)
    }

    fun showInterstitial(activity: Activity, onClose: () -> Unit = {}) = onClose()

    fun showRewardVideo(activity: Activity, onReward: () -> Unit) = onReward()
}
