/*
 * Wraps a callback so that invoking this object simply runs it.
 */
package com.jallenia.weather.ui.earn.activity

/**
 * 激励视频广告结束后转发回调。
 */
internal class AdFinishedForwarder(private val onAdFinished: () -> Unit) : () -> Unit {
    override operator fun invoke() = onAdFinished()
}
