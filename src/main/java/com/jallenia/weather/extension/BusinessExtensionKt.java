package com.jallenia.weather.extension;

import com.jallenia.base.config.AppInfo;
import com.hncj.android.ad.core.a_2;

/**
 * Flavour switches hard-coded for this build. Only isTheForecaster returns true, so every other
 * check is always false.
 */
public final class BusinessExtensionKt {
   public static final boolean isCloud() {
      return false;
   }

   public static final boolean isLucky() {
      return false;
   }

   public static final boolean isSafe() {
      return false;
   }

   public static final boolean isHnsszyWeather() {
      return false;
   }

   public static final boolean isCsszdEather() {
      return false;
   }

   public static final boolean isCsszdweather() {
      return false;
   }

   public static final boolean isHnszmFrecast() {
      return false;
   }

   public static final boolean isHnszmWeather() {
      return false;
   }

   public static final boolean isWhctweather() {
      return false;
   }

   public static final boolean isMelancholicWeather() {
      return false;
   }

   public static final boolean isPrecisionWeather() {
      return false;
   }

   public static final boolean isWhszmweather() {
      return false;
   }

   public static final boolean isWhqtqsWeather() {
      return false;
   }

   public static final boolean isWeather() {
      return false;
   }

   public static final boolean isWhymweather() {
      return false;
   }

   public static final boolean isWhxmjsweather() {
      return false;
   }

   public static final boolean isWhxmweather() {
      return false;
   }

   public static final boolean isWeatherforecastking() {
      return false;
   }

   public static final boolean isTheForecaster() {
      // This is the only flag returning true. Flipping one without the others can make several
      // checks true at once.
      return true;
   }

   public static final boolean isWhkmtjzweather() {
      return false;
   }

   public static final boolean isCsctjyweather() {
      return false;
   }

   public static final boolean isWhhmcWeather() {
      return false;
   }

   public static final String getChannelApiVersion() {
      String channel = AppInfo.INSTANCE.getChannel();
      // The result is the channel, a single space, then the value from a_2.a.n(). A null channel
      // appears as "null".
      return channel + " " + a_2.a.n();
   }
}
