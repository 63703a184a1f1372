/*
 * Formats numbers for display with DecimalFormat and parses price strings into integer cents. The
 * hundred-dividing and money formatters divide by 100 before formatting.
 */
package com.lib.common.ext

import java.text.DecimalFormat

fun Float.floatToString(): String {
    if (this == 0f) {
        return "0"
    }
    return DecimalFormat("#.##").format(this)
}

fun Double.doubleDividedByHundredToString(): String {
    if (this == 0.0) {
        return "0"
    }
    return DecimalFormat("#.##").format(this.toFloat() / 100)
}

fun Int.intDividedByHundredToString(): String {
    if (this == 0) {
        return "0"
    }
    return DecimalFormat("#.##").format(this.toFloat() / 100)
}

fun String?.toFloatOrNull(): Float? {
    return try {
        this?.toFloat()
    } catch (e: NumberFormatException) {
        null
    }
}

fun Int.formatCount(): String {
    if (this == 0) {
        return "0"
    }
    if (this < 0) {
        return "--"
    }
    return DecimalFormat("##,###,###").format(this)
}

fun Double.formatMoney(): String {
    if (this == 0.0) {
        return "0.00"
    }
    if (this < 0) {
        return "--"
    }
    // Treats the value as cents: 12345.0 becomes "123.45" and 5.0 becomes "0.05". The grouping
    // separator comes from the default locale.
    return DecimalFormat("##,###,##0.00").format(this / 100)
}

fun Double.formatWithUnit(unitStr: String = "w"): String {
    if (this == 0.0) {
        return "0"
    }
    val formatter = DecimalFormat("#.#")
    if (this < 10000) {
        return formatter.format(this.toFloat())
    }
    // For example, 12345.0 becomes 1.2345, is formatted as "1.2" and then as "1.2w". Values below
    // 10000, including negatives, get no unit.
    return formatter.format(this.toFloat() / 10000) + unitStr
}

fun Int.formatIntWithUnit(unitStr: String = "w"): String {
    return this.toDouble().formatWithUnit(unitStr)
}

fun String?.parsePriceToCents(): Int {
    if (this.isNullOrBlank()) return 0
    // For example, "12.34" gives 1234. Extra decimals are cut off, so "1.239" gives 123, and
    // non-numeric text throws NumberFormatException.
    return this.toDouble().toBigDecimal().movePointRight(2).toInt()
}
