/*
 * Enters city edit mode: the edit view is hidden, the complete view is shown only if it is not
 * null, and the edit-city view model's edit status is set to true.
 */
package com.jallenia.weather.ui.weather.fragment

import android.view.View
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility

class ShowEditStateAction(
    private val mustEditAny: View,
    private val mustCompleteAny: View?,
    private val fragment: HomeContainerFragment
) : () -> Unit {
    override fun invoke() {
        mustEditAny.setGone()
        mustCompleteAny?.setVisibility()
        fragment.mEditCityViewModel.setEditStatus(true)
    }
}
