/*
 * Formats a float with the default locale's number format, keeping up to four fraction digits and
 * the locale's grouping, e.g. 1234.5 becomes 1,234.5 in English.
 */
package com.jallenia.weather.util;

import java.text.NumberFormat;

public final class DoubleFormatUtil {
    public static final DoubleFormatUtil INSTANCE = new DoubleFormatUtil();
    
    private DoubleFormatUtil(){}

    public final String formatMoney(float money) {
        final NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(4);
        return formatter.format(money);
    }
}
