/*
 * Puts the city name now shown in the fragment's position text view into a Bundle under the key
 * city.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle

class PutCityBundle(private val fragment: HomeContainerFragment) : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        it.putString("city", fragment.mDataBinding.tvPosition.text.toString())
    }
}
