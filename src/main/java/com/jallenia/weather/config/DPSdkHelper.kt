/*
 * Holds the ad slot codes and wraps startup and widget creation for the DPSdk content feed. init
 * must run first: it starts AppLog with its own config, then starts DPSdk with
 * needInitAppLog(false), so AppLog is started by this code and not by DPSdk. The two factory
 * methods then build a draw-video widget and a single-tab news widget, wiring in the slot codes
 * declared here.
 */
package com.jallenia.weather.config

import android.content.Context
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget
import com.jallenia.weather.R

object DPSdkHelper {

    //slot1
    const val drawVideoCodeId = "945985854"

    //mul  推荐页信息流广告位
    const val adNewsListCodeId = "945985859"

    //mul  详情页首屏广告
    const val adNewsFirstCodeId = "945985859"

    //mul  详情页二屏广告
    const val adNewsSecondCodeId = "945985859"

    //mul  详情页相关推荐广告
    const val adRelatedCodeId = "945985859"

    //mul  视频页首屏广告位
    const val adVideoFirstCodeId = "945985859"

    //mul  视频页二屏广告位
    const val adVideoSecondCodeId = "945985859"

    //mul  视频页视频列表广告位
    const val adNewsDrawCodeId = "945985859"

    //slot1
    const val drawVideoNativeCodeId = "945985848"

    fun init(context: Context) {
        //穿山甲初始化
        val appLogConfig = InitConfig("YOUR_APP_ID", context.resources.getString(R.string.app_name))
        appLogConfig.setUriConfig(0)
        appLogConfig.setAutoStart(true)
        appLogConfig.setAbEnable(true)
        AppLog.init(context, appLogConfig)

        // Runs after AppLog.init because needInitAppLog(false) tells DPSdk not to start AppLog
        // itself.
        DPSdk.init(
            context, DPSdkConfig.Builder()
                .debug(false)
                .needInitAppLog(false)
                .partner("YOUR_PARTNER")
                .secureKey("YOUR_SECURE_KEY")
                .appId("YOUR_APP_ID").build()
        )
    }

    /**
     * 获取视频小部件
     * @param listener IDPDrawListener
     * @return IDPWidget
     */
    fun getVideoWidget(listener: IDPDrawListener = object : IDPDrawListener {}): IDPWidget {
        // The default listener is an empty implementation, so callers may omit it. The builder
        // combines the draw and native slot codes and hides the close button.
        val builder = DPWidgetDrawParams.obtain()
            .adCodeId(drawVideoCodeId)
            .nativeAdCodeId(drawVideoNativeCodeId)
            .adOffset(49)//距离底部边框的偏移（单位：dp）
            .hideClose(true, null)
            .listener(listener)
        return DPSdk.factory().createDraw(
            builder
        )
    }


    /**
     * 获取热点信息
     * @param listener IDPNewsListener
     * @return IDPWidget
     */
    fun getNewsWidget(listener: IDPNewsListener = object : IDPNewsListener {}): IDPWidget {
        // All seven list, detail and video slots pass the same code value, so every placement in
        // this widget requests ads under one slot.
        return DPSdk.factory().createNewsOneTab(
            DPWidgetNewsParams.obtain()
                .adNewsListCodeId(DPSdkHelper.adNewsListCodeId)
                .adNewsFirstCodeId(DPSdkHelper.adNewsFirstCodeId)
                .adNewsSecondCodeId(DPSdkHelper.adNewsSecondCodeId)
                .adVideoFirstCodeId(DPSdkHelper.adVideoFirstCodeId)
                .adVideoSecondCodeId(DPSdkHelper.adVideoSecondCodeId)
                .adRelatedCodeId(DPSdkHelper.adRelatedCodeId)
                .adNewsDrawCodeId(DPSdkHelper.adNewsDrawCodeId)
                .listener(listener)
        )
    }

}
