package com.jallenia.weather.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Another flavour's refresh-interval dialog; in this build it only compiles. */
class RefreshGapSettingDialog : DialogFragment() {
    fun show(manager: FragmentManager) = show(manager, "RefreshGapSettingDialog")
}
