package com.jallenia.weather.extension;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalculateExtKt {
   public static final double add(double number, double value) {
      // Going through String.valueOf keeps the short decimal form: 0.1 + 0.2 gives 0.3, and 1.005
      // + 0 rounds half-up to 1.01.
      BigDecimal first = new BigDecimal(String.valueOf(number));
      BigDecimal second = new BigDecimal(String.valueOf(value));
      BigDecimal sum = first.add(second);
      RoundingMode roundingMode = RoundingMode.HALF_UP;
      double result = sum.setScale(2, roundingMode).doubleValue();
      return result;
   }

   public static final String roundAndFormatTo(double number, int decimals) {
      // Rounds the exact binary value, so 2.675 gives 2.67. decimals must be non-negative, or the
      // format pattern is invalid.
      double roundedValue = (new BigDecimal(number)).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
      StringBuilder builder = new StringBuilder();
      builder = builder.append("%.");
      builder = builder.append(decimals);
      String pattern = builder.append('f').toString();
      Object[] args = new Object[]{roundedValue};
      String formatted = String.format(pattern, Arrays.copyOf(args, args.length));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   public static final double sumDouble(List<Double> list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      BigDecimal total = BigDecimal.ZERO;

      Iterator<Double> iterator = list.iterator();
      while (iterator.hasNext()) {
         double value = ((Number)iterator.next()).doubleValue();
         total = total.add(new BigDecimal(String.valueOf(value)));
         Intrinsics.checkNotNullExpressionValue(total, "add(...)");
      }

      RoundingMode roundingMode = RoundingMode.HALF_UP;
      // An empty list yields 0.0. A null element fails on unboxing.
      return total.setScale(2, roundingMode).doubleValue();
   }
}
