/*
 * Callback that sets the fragment's isFirstNotification flag to false, the same change the two
 * data-observer resets make.
 */
package com.jallenia.weather.ui.weather.fragment

class ResetFirstNotificationOnPageSelected(private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() {
        fragment.isFirstNotification = false
    }
}
