/*
 * Returns the same fragment it was built with on every call.
 */
package com.jallenia.weather.ui.earn.activity

import androidx.fragment.app.Fragment

internal class ViewModelsOwnerFragmentProducer( private val fragment: Fragment) : ()->Fragment {

    override fun invoke(): Fragment{
        return fragment
    }
}
