package com.jallenia.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.base.util.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType

/**
 * The base of the app's view models. mRepository is created for the repository type that the
 * subclass names; launch runs a request off the main thread and hands its result to success there.
 */
open class BaseViewModel<R : BaseRepository<*>> : ViewModel() {

    /** True while a request that shows a loading dialog runs. */
    val mShowLoading = MutableLiveData<Boolean>()

    @Suppress("UNCHECKED_CAST")
    val mRepository: R by lazy { createRepository() as R }

    private fun createRepository(): Any {
        var cls: Class<*>? = javaClass
        while (cls != null && cls != BaseViewModel::class.java) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && type.rawType == BaseViewModel::class.java) {
                val arg = type.actualTypeArguments[0]
                val raw = if (arg is ParameterizedType) arg.rawType else arg
                if (raw is Class<*>) return raw.getDeclaredConstructor().newInstance()
            }
            cls = cls.superclass
        }
        return BaseRepository<BaseDao>()
    }

    /**
     * Runs [block] on the IO dispatcher and passes its value to [success] on the main thread. A
     * failure goes to [error] (logged by default) and does not reach [success]; [complete] runs
     * either way.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> T,
        success: (T) -> Unit,
        error: (Throwable) -> Unit = { LogUtil.d("BaseViewModel", "request failed: $it") },
        complete: () -> Unit = {}
    ) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                success(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error(e)
            } finally {
                complete()
            }
        }
    }
}
