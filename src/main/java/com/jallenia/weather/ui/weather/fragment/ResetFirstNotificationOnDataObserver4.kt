/*
 * Callback that sets the fragment's isFirstNotification flag to false; it has the same body as
 * ResetFirstNotificationOnDataObserver3.
 */
package com.jallenia.weather.ui.weather.fragment

class ResetFirstNotificationOnDataObserver4(private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() {
        fragment.isFirstNotification = false
    }
}
