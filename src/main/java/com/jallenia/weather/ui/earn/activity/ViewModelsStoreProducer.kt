/*
 * Gives the view model store of the lazily resolved owner, forcing that owner the first time it is
 * read.
 */
package com.jallenia.weather.ui.earn.activity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProducer( private val ownerDelegate: Lazy<ViewModelStoreOwner> ) : ()->ViewModelStore {

    override fun invoke(): ViewModelStore{
        return ownerDelegate.value.viewModelStore
    }
}
