/*
 * Claims the double sign-in reward through the view model; an empty secret skips the request, and
 * a success goes to DoubleSignResultHandler.
 */
package com.jallenia.weather.ui.weather.fragment

class ReceiveDoubleSignAction(private val doublePointSecret: String, private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() {
        if (doublePointSecret != "") {
            fragment.mViewModel.receiveDoubleSignPoint(
                doublePointSecret
            , DoubleSignResultHandler(fragment))
        }
    }
}
