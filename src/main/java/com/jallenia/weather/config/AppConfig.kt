/*
 * Sets up the app's shared libraries at startup and decides whether that setup belongs in the
 * current process. initConfig initializes the utility, MMKV storage, usage-time and app-info
 * helpers and silences Logger. shouldInit limits this to the main process, and the remaining
 * methods start the ad SDK and check the channel.
 */
package com.jallenia.weather.config

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.util.MobclickAgentUtil
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import unnamed.cW

class AppConfig {

    companion object {
        /**
         * Built on first access. Kotlin's default lazy is synchronized, so all threads share one
         * instance.
         */
        val INSTANCE by lazy { AppConfig() }
    }

    @SuppressLint("MissingPermission")
    fun initConfig(app: Application) {
        Utils.init(app)
        MMKV.initialize(app, MMKVLogLevel.LevelError)
        UserTimeUtil.startUse()
        AppInfo.init(app)
        cW.a(app)
        // The log adapter passed here reports every message as not loggable, so nothing is logged
        // at any priority or tag.
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }


    fun shouldInit(app: Application): Boolean {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        //获得当前运行的进程
        val processInfos = am.runningAppProcesses
        //主进程名称即包名
        val mainProcessName = app.packageName
        val myPid = Process.myPid()
        // Returns true only for the entry whose pid is this process and whose name equals the
        // package name; a null process list yields false.
        processInfos?.forEach { info->
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    fun initDPSdk(app: Application) {
        //穿山甲sdk
        MobclickAgentUtil.initDPSdk(app)
    }

    /**
     * 是否延迟初始化渠道
     */
    fun isDelayInitChannel(): Boolean {
        return AppInfo.channel == "004"
    }
}
