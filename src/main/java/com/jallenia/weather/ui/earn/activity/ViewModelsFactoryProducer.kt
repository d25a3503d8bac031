/*
 * Picks a view model factory: the default factory of the lazily resolved owner when it has one,
 * and otherwise the fragment's own default factory.
 */
package com.jallenia.weather.ui.earn.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : ()->ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory{
        // The safe cast gives null for an owner without a default factory, and that null selects
        // the fallback.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
