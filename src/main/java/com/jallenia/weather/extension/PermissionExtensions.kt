/*
 * Checks and requests the camera and location runtime permissions through PermissionX. The two
 * checks only query the grant state. requestCamera shows an explanation popup and requests the
 * camera permission. If the user denies it, a reason dialog is shown. The popup is dismissed when
 * the result comes back.
 */
package com.jallenia.weather.extension

import android.content.Context
import androidx.fragment.app.Fragment
import com.jallenia.weather.util.DialogHelper
import com.permissionx.guolindev.PermissionX

val permissionLocation: List<String> = listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

fun checkCameraPermission(context: Context): Boolean {
    return PermissionX.isGranted(context, "android.permission.CAMERA")
}

/**
 * Returns false at the first entry of permissionLocation that is not granted, so the result is
 * true only when both fine and coarse location are granted.
 */
fun checkLocationPermission(context: Context): Boolean {
    for (permission in permissionLocation) {
        if (!PermissionX.isGranted(context, permission)) {
            return false
        }
    }
    return true
}

fun Fragment.requestCamera(onPermissionGranted: () -> Unit) {
    val permissionExplainPopup = DialogHelper.showPermissionTipDialog("相机权限使用说明", "获取摄像头权限是为了实现相机预览功能", requireContext())
    permissionExplainPopup.show()
    PermissionX.init(this).permissions("android.permission.CAMERA")
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "相机权限已被拒绝，如需使用相机预览功能请去开启该权限 ", "去开启", "不开启")
        }
        .request { allGranted, _, _ ->
            permissionExplainPopup.dismiss()
            // When the permission is denied, the popup is closed and onPermissionGranted is not
            // called.
            if (allGranted) {
                onPermissionGranted()
            }
        }
}
