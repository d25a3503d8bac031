/*
 * Decimal arithmetic on doubles through BigDecimal, rounding half up.
 */
package com.jallenia.weather.extension

import java.math.BigDecimal
import java.math.RoundingMode

fun add(number: Double, value: Double): Double {
    // Going through toString keeps the decimal as printed, so add(0.1, 0.2) gives 0.3, not
    // 0.30000000000000004.
    val first = BigDecimal(number.toString())
    val second = BigDecimal(value.toString())
    val sum = first.add(second)
    return sum.setScale(2, RoundingMode.HALF_UP).toDouble()
}

fun roundAndFormatTo(number: Double, decimals: Int): String {
    // Unlike add, BigDecimal(number) takes the double's exact binary value.
    val roundedValue = BigDecimal(number).setScale(decimals, RoundingMode.HALF_UP).toDouble()
    val pattern = "%." + decimals + 'f'
    return String.format(pattern, roundedValue)
}

fun List<Double>.sumDouble(): Double {
    // An empty list gives 0.0.
    var total = BigDecimal.ZERO
    for (value in this) {
        total = total.add(BigDecimal(value.toString()))
    }
    return total.setScale(2, RoundingMode.HALF_UP).toDouble()
}
