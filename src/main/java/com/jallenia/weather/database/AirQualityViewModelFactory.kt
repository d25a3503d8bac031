/*
 * Hands the repository to a new AirQualityViewModel2 each time a ViewModelProvider asks for one.
 */
package com.jallenia.weather.database

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes AirQualityViewModel2 with its repository. */
class AirQualityViewModelFactory(private val repository: AirQualityRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked, so callers should request AirQualityViewModel2 only.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AirQualityViewModel2(repository) as T
}
