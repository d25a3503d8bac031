/*
 * Supplies CreationExtras for an activity-scoped ViewModel: the producer's result when it gives
 * non-null, else the host activity's default extras.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {

        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
