/*
 * Leaves city edit mode by showing the edit view again, hiding the complete view, and setting the
 * edit-city view model's edit status to false.
 */
package com.jallenia.weather.ui.weather.fragment

import android.view.View
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility

class HideEditStateAction(
    private val mustEditAny: View,
    private val mustCompleteAny: View,
    private val fragment: HomeContainerFragment
) : () -> Unit {
    override fun invoke() {
        mustEditAny.setVisibility()
        mustCompleteAny.setGone()
        fragment.mEditCityViewModel.setEditStatus(false)
    }
}
