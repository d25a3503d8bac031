/*
 * Callback that does nothing, for places that require a location action but have no work to run.
 */
package com.jallenia.weather.ui.weather.fragment

object NoOpLocationAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
