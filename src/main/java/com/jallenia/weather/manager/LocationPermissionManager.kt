package com.jallenia.weather.manager

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.util.DialogHelper
import com.permissionx.guolindev.PermissionX

/** Asks for the location service and permission before a location fix. */
object LocationPermissionManager {

    /**
     * Runs [onAllowed] once the location service is on and the permission granted, asking for
     * them when needed. [isAuto] marks a request the app made by itself: a refusal then shows no
     * dialog, and it counts as the first location request.
     */
    fun requestLocationPermission(isAuto: Boolean, activity: FragmentActivity, onAllowed: () -> Unit) {
        if (isAuto) MMKVUtil.save("firstRequestLocation", false)
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(1, isAuto, activity) {}
            return
        }
        if (PermissionX.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            onAllowed()
            return
        }
        val tip = DialogHelper.showPermissionTipDialog("定位权限使用说明：", "用于提供精准的天气信息", activity)
        PermissionX.init(activity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, _, _ ->
                tip.dismiss()
                if (allGranted) onAllowed() else showPermissionLocationDialog(2, isAuto, activity) {}
            }
    }

    /**
     * Type 1: the location service is off (opens its settings); any other type: the permission was
     * refused (opens the app's settings). Not shown for a request the app made by itself.
     */
    fun showPermissionLocationDialog(type: Int, isAuto: Boolean, activity: FragmentActivity, onConfirm: () -> Unit) {
        if (isAuto) return
        DialogHelper.showPermissionLocationDialog(activity) {
            activity.startActivity(
                if (type == 1) Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            onConfirm()
        }
    }
}
