package com.jallenia.weather.ui.earn.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 提供宿主 Activity 的 ViewModelStore，使 Fragment 与 Activity 共享 ViewModel。
 */
class ActivityViewModelStoreProvider(private val owner: Fragment) : () -> ViewModelStore {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override operator fun invoke(): ViewModelStore = owner.requireActivity().viewModelStore
}
