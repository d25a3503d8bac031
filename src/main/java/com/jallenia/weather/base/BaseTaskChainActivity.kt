package com.jallenia.weather.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.ui.main.MainActivity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A screen of the start flow: a CoroutineScope tied to its lifecycle, and startMainFlow() to
 * go on to MainActivity.
 */
abstract class BaseTaskChainActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> :
    AdBaseActivity<VM, DB>(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    fun startMainFlow() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
