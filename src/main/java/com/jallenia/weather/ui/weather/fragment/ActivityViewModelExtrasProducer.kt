/*
 * Supplies CreationExtras for building a view model: it uses the given producer's result, and
 * falls back to the host activity's default extras when no producer is given, which needs the
 * fragment to be attached.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (()->CreationExtras)?,
    private val fragment: Fragment
) : () ->CreationExtras{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
