/*
 * Runs when an ad is closed: marks the ad bean closed and not loading, then clears the adapter's
 * ad-loading flag.
 */
package com.jallenia.weather.ui.weather.adapter

import android.widget.FrameLayout
import com.jallenia.base.data.bean.AdBean

internal class AdClosedListener(
        private val bean: AdBean,
        private val adContent: FrameLayout,
        private val homeAdapter: HomeWeatherAdapter
    ) : () -> Unit {
        override fun invoke() {
            bean.adClosed = true
            bean.loading = false

                // The flag is cleared 500 ms later, posted through the container view.
                adContent.postDelayed(
                    { homeAdapter.isLoadingAd = false },
                    500
                )
            }
    }
