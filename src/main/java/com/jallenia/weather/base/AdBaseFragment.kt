package com.jallenia.weather.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** An AdBaseLazyFragment whose lazyLoadData is optional, and a CoroutineScope tied to its lifecycle. */
abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> :
    AdBaseLazyFragment<VM, DB>(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    override fun lazyLoadData() {}
}
