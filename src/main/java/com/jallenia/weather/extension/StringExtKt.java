package com.jallenia.weather.extension;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class StringExtKt {
   public static final CharSequence makeSpan(CharSequence content, Object... tags) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(tags, "tags");
      SpannableStringBuilder spanStr = new SpannableStringBuilder(content);

      for (Object span : tags) {
         // 33 is SPAN_EXCLUSIVE_EXCLUSIVE: each span covers the whole text, and empty content
         // makes setSpan throw.
         spanStr.setSpan(span, 0, spanStr.length(), 33);
      }

      return spanStr;
   }
}
