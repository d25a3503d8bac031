/*
 * Returns the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if invoked while the fragment has no activity.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        return fragment.requireActivity().defaultViewModelProviderFactory

    }

}
