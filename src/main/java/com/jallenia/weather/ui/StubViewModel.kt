package com.jallenia.weather.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by StubActivity and the fragment it hosts: the fragment asks its host to close. */
class StubViewModel : ViewModel() {
    val closeEvent = MutableLiveData<Boolean>()

    fun close() {
        closeEvent.value = true
    }
}
