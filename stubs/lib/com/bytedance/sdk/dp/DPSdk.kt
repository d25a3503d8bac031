// Stand-in for ByteDance's content SDK DPSdk (not served by any registry; its news and video feeds
// come from the maker's service): widgets are empty fragments, so the host screens still run.
package com.bytedance.sdk.dp

import android.content.Context
import androidx.fragment.app.Fragment

interface IDPDrawListener
interface IDPNewsListener

interface IDPWidget {
    val fragment: Fragment
}

class DPSdkConfig private constructor(val appId: String?) {
    class Builder {
        private var appId: String? = null
        /**
         * Only appId is kept here; the SDK's own builder also stores these other settings.
         */
        fun debug(debug: Boolean) = this
        fun needInitAppLog(need: Boolean) = this
        fun partner(partner: String) = this
        fun secureKey(key: String) = this
        fun appId(appId: String) = apply { this.appId = appId }
        fun build() = DPSdkConfig(appId)
    }
}

/**
 * Each setter returns the params without storing its argument, unlike the SDK's params, which keep
 * the ad ids and listeners for the widget.
 */
class DPWidgetDrawParams private constructor() {
    fun adCodeId(id: String) = this
    fun nativeAdCodeId(id: String) = this
    fun adOffset(offset: Int) = this
    fun hideClose(hide: Boolean, listener: Any?) = this
    fun listener(listener: IDPDrawListener) = this

    companion object {
        @JvmStatic
        fun obtain() = DPWidgetDrawParams()
    }
}

class DPWidgetNewsParams private constructor() {
    fun adNewsListCodeId(id: String) = this
    fun adNewsFirstCodeId(id: String) = this
    fun adNewsSecondCodeId(id: String) = this
    fun adVideoFirstCodeId(id: String) = this
    fun adVideoSecondCodeId(id: String) = this
    fun adRelatedCodeId(id: String) = this
    fun adNewsDrawCodeId(id: String) = this
    fun listener(listener: IDPNewsListener) = this

    companion object {
        @JvmStatic
        fun obtain() = DPWidgetNewsParams()
    }
}

class DPWidgetFactory {
    fun createDraw(params: DPWidgetDrawParams): IDPWidget = EmptyWidget()
    fun createNewsOneTab(params: DPWidgetNewsParams): IDPWidget = EmptyWidget()

    private class EmptyWidget : IDPWidget {
        override val fragment: Fragment = Fragment()
    }
}

object DPSdk {
    var config: DPSdkConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: DPSdkConfig) {
        this.config = config
    }

    @JvmStatic
    fun factory() = DPWidgetFactory()
}
