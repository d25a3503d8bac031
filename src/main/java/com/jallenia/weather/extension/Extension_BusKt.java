package com.jallenia.weather.extension;

import android.view.View;

import com.jallenia.base.util.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class Extension_BusKt {
   public static final void showWx(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.setVisibility(0);
   }

   public static final void showWxInvisible(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.setVisibility(0);
   }

   /**
    * Only the length is checked, so any 11 characters pass. Each failure shows a toast before
    * returning false.
    */
   public static final boolean mobileCheck(String mobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      if (mobile.length() == 0) {
         ToastUtil.INSTANCE.showShort("请输入手机号");
         return false;
      } else if (11 != mobile.length()) {
         ToastUtil.INSTANCE.showShort("请输入正确的手机号");
         return false;
      } else {
         return true;
      }
   }

   /**
    * Any non-empty code passes. An empty one shows a toast.
    */
   public static final boolean codeCheck(String code) {
      Intrinsics.checkNotNullParameter(code, "code");
      if (code.length() == 0) {
         ToastUtil.INSTANCE.showShort("请输入验证码");
         return false;
      } else {
         return true;
      }
   }
}
