package com.jallenia.weather.ui.weather.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 此类用于提供owner是Activity的[ViewModelStore]
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment):()->ViewModelStore{
    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is detached, so invoke only while attached.
        return fragment.requireActivity().viewModelStore
    }
}
