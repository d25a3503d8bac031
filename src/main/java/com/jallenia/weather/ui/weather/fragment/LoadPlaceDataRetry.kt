/*
 * Retry callback that calls the fragment's loadPlaceData again, with the same body as
 * LoadPlaceDataAction.
 */
package com.jallenia.weather.ui.weather.fragment

class LoadPlaceDataRetry(private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadPlaceData()
    }
}
