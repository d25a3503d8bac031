/*
 * Single-argument ad callback that does nothing, for call sites that require a listener.
 */
package com.jallenia.weather.ui.weather.adapter

import unnamed.M0

internal object AdNoOpListener : (M0) -> Unit {
        override fun invoke(p1: M0) = Unit
    }
