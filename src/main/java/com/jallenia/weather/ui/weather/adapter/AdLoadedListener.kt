/*
 * Runs when an ad loads: records a reward on the bean, ends its loading state, then clears the
 * adapter's ad-loading flag.
 */
package com.jallenia.weather.ui.weather.adapter

import android.widget.FrameLayout
import com.jallenia.base.data.bean.AdBean
import unnamed.M0

internal class AdLoadedListener(
        private val bean: AdBean,
        private val adContent: FrameLayout,
        private val homeAdapter: HomeWeatherAdapter
    ) : (M0, Int, Int) -> Unit {
        /**
         * The ad object and both integer arguments are ignored here.
         */
        override fun invoke(ad: M0, first: Int, second: Int) {
            bean.reward = true
            bean.loading = false

                // Clears the flag after a 500 ms delay, posted on the container view.
                adContent.postDelayed(
                    { homeAdapter.isLoadingAd = false },
                    500
                )
            }
    }
