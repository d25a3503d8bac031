package com.jallenia.base.data.bean

import android.view.View

/** The state of an ad row. isLoading / loading and isReward / reward name the same flags. */
class AdBean {
    var isLoading = false
    var isReward = false
    var adClosed = false
    var adLoadResult = false
    var adView: View? = null

    var loading: Boolean
        @JvmName("loading") get() = isLoading
        @JvmName("loading") set(value) { isLoading = value }

    var reward: Boolean
        @JvmName("reward") get() = isReward
        @JvmName("reward") set(value) { isReward = value }
}
