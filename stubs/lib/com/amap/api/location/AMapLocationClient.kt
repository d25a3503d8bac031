// Stand-in for AMap's location client (com.amap.api.location): AMap's service cannot be reached
// from here, so a fix is the device's last known position from Android's LocationManager, named
// from the app's own place table (the nearest district and its city and province).
package com.amap.api.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.jallenia.weather.ui.city.dao.PlaceHelper

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}

class AMapLocationClientOption {
    enum class AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private var onceLocation = true
    private var needAddress = true

    fun setOnceLocation(once: Boolean) = apply { onceLocation = once }
    fun setNeedAddress(need: Boolean) = apply { needAddress = need }
    fun setLocationMode(mode: AMapLocationMode) = this
    fun setOnceLocationLatest(latest: Boolean) = this
    fun setHttpTimeOut(timeout: Long) = this
    fun setLocationCacheEnable(enable: Boolean) = this
}

class AMapLocationClient(context: Context) {
    private val context = context.applicationContext
    private var listener: AMapLocationListener? = null
    private var started = false

    /**
     * The option is ignored in this stub, unlike AMap's client, which applies it, so one-time and
     * continuous modes both get a single report.
     */
    fun setLocationOption(option: AMapLocationClientOption) {}

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /**
     * Here each call posts one result built from the last known fix, not a fix from AMap's
     * service; a stopLocation call before it runs drops it.
     */
    fun startLocation() {
        started = true
        val result = locate()
        Handler(Looper.getMainLooper()).post { if (started) listener?.onLocationChanged(result) }
    }

    fun stopLocation() {
        started = false
    }

    private fun locate(): AMapLocation {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix: Location? = try {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            return AMapLocation(errorCode = 12, errorInfo = "缺少定位权限")
        }
        if (fix == null) return AMapLocation(errorCode = 4, errorInfo = "定位失败，无法获取位置")
        val city = PlaceHelper.nearest(fix.longitude, fix.latitude, "2")
        val district = city?.let { c ->
            PlaceHelper.children(c.id).minByOrNull { Math.hypot(it.lon!!.toDouble() - fix.longitude, it.lat!!.toDouble() - fix.latitude) }
        }
        val province = PlaceHelper.places.firstOrNull { it.id == city?.parentId }
        return AMapLocation(
            latitude = fix.latitude, longitude = fix.longitude,
            province = province?.name ?: "", city = city?.name ?: "", cityCode = city?.id?.toString() ?: "",
            district = district?.name ?: "", adCode = (district ?: city)?.id?.toString() ?: "",
            address = listOfNotNull(province?.name, city?.name, district?.name).joinToString(""),
            poiName = district?.name ?: city?.name ?: ""
        )
    }
}
