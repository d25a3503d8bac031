/*
 * Adapts a plain function to a LiveData Observer.
 */
package com.jallenia.weather.ui.weather.adapter

import androidx.lifecycle.Observer

/**
 * liveData 观察
 */
internal class HomeWeatherObserver(
        private val function: (Any?) -> Unit
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }

        /**
         * Wrappers around the same function compare equal, so collections that match by equals
         * treat them as one observer.
         */
        override fun equals(other: Any?): Boolean =
            other is HomeWeatherObserver && function == other.function

        override fun hashCode(): Int = function.hashCode()
    }
