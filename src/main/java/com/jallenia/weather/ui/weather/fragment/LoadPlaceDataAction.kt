/*
 * Action that reloads place data by calling loadPlaceData on the given fragment.
 */
package com.jallenia.weather.ui.weather.fragment

class LoadPlaceDataAction(private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadPlaceData()
    }
}
