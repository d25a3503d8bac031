/*
 * Defers adding the news widget's fragment until the container view is attached to a window.
 */
package com.jallenia.weather.ui.weather.adapter

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.bytedance.sdk.dp.IDPWidget
import com.jallenia.weather.R

class NewsAttachListener(
    private val container: View,
    private val fragmentTransaction: FragmentTransaction,
    private val newsWidget: IDPWidget
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregisters itself first, so the fragment is added only once even after later
        // reattaches; commitAllowingStateLoss lets the commit run after state is saved.
        container.removeOnAttachStateChangeListener(this)
        fragmentTransaction.add(R.id.news, newsWidget.fragment).commitAllowingStateLoss()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
