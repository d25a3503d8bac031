/*
 * Casts whatever the wrapped producer returns to a store owner; any other type throws
 * ClassCastException.
 */
package com.jallenia.weather.ui.earn.activity

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreOwnerProducer( private val ownerProducer: () -> Any ) : ()->ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner{
        return ownerProducer() as ViewModelStoreOwner
    }
}
