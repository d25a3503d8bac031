/*
 * Coroutine body that waits 500 ms and then closes the shared loading dialog; the scope argument
 * is not used.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.util.LoadingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayCloseLoadingAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        LoadingUtils.closeDialog()
    }
}
