package com.jallenia.weather.extension;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jallenia.weather.util.DialogHelper;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionExtensionsKt {
   private static final List<String> permissionLocation;

   public static final boolean checkCameraPermission(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return PermissionX.isGranted(context, "android.permission.CAMERA");
   }

   /**
    * Both fine and coarse location must be granted. Granting only coarse still returns false.
    */
   public static final boolean checkLocationPermission(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      for (String permission : permissionLocation) {
         if (!PermissionX.isGranted(context, permission)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns the same shared list each time. It is also the list checkLocationPermission iterates.
    */
   public static final List<String> getPermissionLocation() {
      return permissionLocation;
   }

   public static final void requestCamera(Fragment fragment, final Function0 onPermissionGranted) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(onPermissionGranted, "onPermissionGranted");
      DialogHelper helper = DialogHelper.INSTANCE;
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The explanation dialog is shown before the system prompt. It is dismissed in the result
      // callback whether or not the permission was granted.
      final Dialog permissionExplainPopup = helper.showPermissionTipDialog("相机权限使用说明", "获取摄像头权限是为了实现相机预览功能", context);
      permissionExplainPopup.show();
      PermissionX.init(fragment).permissions("android.permission.CAMERA")
            .onExplainRequestReason((scope, deniedList) ->
                  scope.showRequestReasonDialog(deniedList, "相机权限已被拒绝，如需使用相机预览功能请去开启该权限 ", "去开启", "不开启"))
            .request((allGranted, grantedList, deniedList) -> {
               permissionExplainPopup.dismiss();
               if (allGranted) {
                  // Runs only when the camera permission was granted. On denial the caller gets no
                  // callback.
                  onPermissionGranted.invoke();
               }
            });
   }

   static {
      String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
      permissionLocation = CollectionsKt.listOf(permissions);
   }
}
