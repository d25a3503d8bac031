/*
 * Builds the home more-menu popup on the given image view and shows it, with choices handled by
 * MorePopupSelectionHandler.
 */
package com.jallenia.weather.ui.weather.fragment

import android.widget.ImageView
import com.jallenia.weather.dialog.HomeMorePopupWindow

class ShowMorePopupAction(private val view: ImageView, private val fragment: HomeContainerFragment) : () -> Unit {
    override fun invoke() {
        HomeMorePopupWindow(view, MorePopupSelectionHandler(fragment)).show()
    }
}
