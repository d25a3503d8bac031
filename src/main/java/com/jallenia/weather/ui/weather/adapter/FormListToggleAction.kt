/*
 * Flips a Boolean LiveData, counting null as false, so the first toggle sets true; as a LiveData
 * setValue call, it must run on the main thread.
 */
package com.jallenia.weather.ui.weather.adapter

import androidx.lifecycle.MutableLiveData

internal class FormListToggleAction(
        private val data: MutableLiveData<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            data.value = !(data.value ?: false)
        }
    }
