package com.jallenia.weather.ui.weather.fragment

/**
 * Exposes the fragment's loadPlaceData as a no-argument callback; each invoke reloads again.
 */
internal class LoadPlaceDataAction(
    private val fragment: HomeContainerFragment
) : () -> Unit {

    override fun invoke() {
        reloadPlaces()
    }

    private fun reloadPlaces() {
        fragment.loadPlaceData()
    }
}
