/*
 * Carries one immutable flag, isSign.
 */
package com.jallenia.weather.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DoubleSignSuccessEvent {
   private final boolean isSign;

   public final boolean isSign() {
      return this.isSign;
   }

   public DoubleSignSuccessEvent(boolean isSign) {
      this.isSign = isSign;
   }

   // Default-argument constructor: bit 0 of the mask selects the default value (true)
   public DoubleSignSuccessEvent(boolean isSign, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? true : isSign);
   }

   public DoubleSignSuccessEvent() {
      // This passes mask 1, and since (1 & 1) != 0 the default is chosen, so new
      // DoubleSignSuccessEvent() holds true, not false.
      this(false, 1, (DefaultConstructorMarker)null);
   }
}
