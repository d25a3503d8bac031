package com.jallenia.weather.extension;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Extension_ViewKt {
   @RequiresApi(
      api = 26
   )
   private static final void convertLayoutToBitmap(Window window, View target, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener success) {
      int[] locationOfViewInWindow = new int[2];
      target.getLocationInWindow(locationOfViewInWindow);
      // The rectangle is in window coordinates, matching the window PixelCopy reads. The listener
      // runs on the main thread.
      PixelCopy.request(window, new Rect(locationOfViewInWindow[0], locationOfViewInWindow[1], locationOfViewInWindow[0] + target.getWidth(), locationOfViewInWindow[1] + target.getHeight()), bitmap, success, new Handler(Looper.getMainLooper()));
   }

   /**
    * On API 26+ the callback arrives later on the main thread; below that it runs before this
    * method returns. The view must be laid out, since zero width or height makes createBitmap
    * throw.
    */
   public static final void createBitmap(View view, Window window, Function2 callBack) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(window, "window");
      Intrinsics.checkNotNullParameter(callBack, "callBack");
      Bitmap cachedBitmap;
      if (Build.VERSION.SDK_INT >= 26) {
         Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, true);
         Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
         convertLayoutToBitmap(window, view, bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
            public final void onPixelCopyFinished(int result) {
               // 0 is PixelCopy.SUCCESS. Any other result reports null and false.
               if (result == 0) {
                  callBack.invoke(bitmap, true);
               } else {
                  callBack.invoke((Object)null, false);
               }

            }
         });
      } else {
         view.setDrawingCacheEnabled(true);
         // 1048576 is DRAWING_CACHE_QUALITY_HIGH.
         view.setDrawingCacheQuality(1048576);
         Bitmap drawingCache = view.getDrawingCache();
         Intrinsics.checkNotNullExpressionValue(drawingCache, "getDrawingCache(...)");
         // Copies the cache before destroyDrawingCache releases it.
         cachedBitmap = !drawingCache.isRecycled() ? Bitmap.createBitmap(drawingCache) : null;
         view.destroyDrawingCache();
         view.setDrawingCacheEnabled(false);
         callBack.invoke(cachedBitmap, cachedBitmap != null);
      }

   }

   public static final void setVisibility(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setVisibility(0);
   }

   public static final void setGone(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setVisibility(8);
   }

   public static final void setInVisibility(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setVisibility(4);
   }
}
