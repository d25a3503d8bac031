/*
 * Hands out the host activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {

        return fragment.requireActivity().viewModelStore
    }


}
