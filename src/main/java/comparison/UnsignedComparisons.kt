package comparison

/**
 * 获取两个无符号16位整数的最小值。
 *
 * @param a 无符号16位整数。
 * @param b 无符号16位整数。
 * @return 两者中的最小值。
 */
fun minUnsignedShort(a: UShort, b: UShort): UShort {
    // UShort compares as unsigned, so 0xFFFFu (65535) is larger than 1u, whereas the same bits as
    // a signed Short would be -1 and win. Ties return a, but both values are equal.
    return if (a <= b) a else b
}

/**
 * 获取两个无符号32位整数的最小值。
 *
 * @param a 无符号32位整数。
 * @param b 无符号32位整数。
 * @return 两者中的最小值。
 */
fun minUnsignedInt(a: UInt, b: UInt): UInt {
    // Unsigned order: minUnsignedInt(0xFFFFFFFFu, 1u) is 1u, though the same bits as an Int would
    // be -1.
    return if (a <= b) a else b
}

/**
 * 获取两个无符号8位字节的最小值。
 *
 * @param a 无符号8位字节。
 * @param b 无符号8位字节。
 * @return 两者中的最小值。
 */
fun minUnsignedByte(a: UByte, b: UByte): UByte {
    return if (a <= b) a else b
}

/**
 * 获取一个无符号32位整数和一个无符号32位整数数组中的最小值。
 *
 * @param a 第一个无符号32位整数。
 * @param b 无符号32位整数数组。
 * @return 数组和第一个整数中的最小值。
 */
@ExperimentalUnsignedTypes
fun minUnsignedInt(a: UInt, vararg b: UInt): UInt {
    // The vararg may be empty, and then a comes back unchanged. With values it folds pairwise, so
    // (5u, 3u, 9u, 1u) goes 5u, 3u, 3u, 1u. The reference resolves to the two-argument overload
    // through fold's expected type.
    return b.fold(a, ::minUnsignedInt)
}

/**
 * 获取一个无符号64位整数和一个无符号64位整数数组中的最小值。
 *
 * @param a 第一个无符号64位整数。
 * @param b 无符号64位整数数组。
 * @return 数组和第一个整数中的最小值。
 */
@ExperimentalUnsignedTypes
fun minUnsignedLong(a: ULong, vararg b: ULong): ULong {
    return b.fold(a, ::minUnsignedLong)
}

/**
 * 获取一个无符号16位整数和两个无符号16位整数中的最小值。
 *
 * @param a 第一个无符号16位整数。
 * @param b 第二个无符号16位整数。
 * @param c 第三个无符号16位整数。
 * @return 三个整数中的最小值。
 */
fun minUnsignedShort(a: UShort, b: UShort, c: UShort): UShort {
    // Three arguments pick this fixed overload, not the vararg one. It gives the same result as
    // folding.
    return minUnsignedShort(a, minUnsignedShort(b, c))
}

/**
 * 获取一个无符号32位整数和两个无符号32位整数中的最小值。
 *
 * @param a 第一个无符号32位整数。
 * @param b 第二个无符号32位整数。
 * @param c 第三个无符号32位整数。
 * @return 三个整数中的最小值。
 */
fun minUnsignedInt(a: UInt, b: UInt, c: UInt): UInt {
    return minUnsignedInt(a, minUnsignedInt(b, c))
}

/**
 * 获取一个无符号8位字节和一个无符号8位字节数组中的最小值。
 *
 * @param a 第一个无符号8位字节。
 * @param b 无符号8位字节数组。
 * @return 数组和第一个字节中的最小值。
 */
@ExperimentalUnsignedTypes
fun minUnsignedByte(a: UByte, vararg b: UByte): UByte {
    return b.fold(a, ::minUnsignedByte)
}

/**
 * 获取一个无符号8位字节和两个无符号8位字节中的最小值。
 *
 * @param a 第一个无符号8位字节。
 * @param b 第二个无符号8位字节。
 * @param c 第三个无符号8位字节。
 * @return 三个字节中的最小值。
 */
fun minUnsignedByte(a: UByte, b: UByte, c: UByte): UByte {
    return minUnsignedByte(a, minUnsignedByte(b, c))
}

/**
 * 获取两个无符号64位整数的最小值。
 *
 * @param a 无符号64位整数。
 * @param b 无符号64位整数。
 * @return 两者中的最小值。
 */
fun minUnsignedLong(a: ULong, b: ULong): ULong {
    return if (a <= b) a else b
}

/**
 * 获取一个无符号64位整数和两个无符号64位整数中的最小值。
 *
 * @param a 第一个无符号64位整数。
 * @param b 第二个无符号64位整数。
 * @param c 第三个无符号64位整数。
 * @return 三个整数中的最小值。
 */
fun minUnsignedLong(a: ULong, b: ULong, c: ULong): ULong {
    return minUnsignedLong(a, minUnsignedLong(b, c))
}

/**
 * 获取一个无符号16位整数和一个无符号16位整数数组中的最小值。
 *
 * @param a 第一个无符号16位整数。
 * @param b 无符号16位整数数组。
 * @return 数组和第一个整数中的最小值。
 */
@ExperimentalUnsignedTypes
fun minUnsignedShort(a: UShort, vararg b: UShort): UShort {
    return b.fold(a, ::minUnsignedShort)
}

/**
 * 获取两个无符号16位整数的最大值。
 *
 * @param a 无符号16位整数。
 * @param b 无符号16位整数。
 * @return 两者中的最大值。
 */
fun maxUnsignedShort(a: UShort, b: UShort): UShort {
    return if (a >= b) a else b
}

/**
 * 获取两个无符号32位整数的最大值。
 *
 * @param a 无符号32位整数。
 * @param b 无符号32位整数。
 * @return 两者中的最大值。
 */
fun maxUnsignedInt(a: UInt, b: UInt): UInt {
    // 0x80000000u (2147483648) beats 1u here, although as a signed Int it would be negative.
    return if (a >= b) a else b
}

/**
 * 获取两个无符号8位字节的最大值。
 *
 * @param a 无符号8位字节。
 * @param b 无符号8位字节。
 * @return 两者中的最大值。
 */
fun maxUnsignedByte(a: UByte, b: UByte): UByte {
    return if (a >= b) a else b
}

/**
 * 获取一个无符号32位整数和一个无符号32位整数数组中的最大值。
 *
 * @param a 第一个无符号32位整数。
 * @param b 无符号32位整数数组。
 * @return 数组和第一个整数中的最大值。
 */
@ExperimentalUnsignedTypes
fun maxUnsignedInt(a: UInt, vararg b: UInt): UInt {
    return b.fold(a, ::maxUnsignedInt)
}

/**
 * 获取一个无符号64位整数和一个无符号64位整数数组中的最大值。
 *
 * @param a 第一个无符号64位整数。
 * @param b 无符号64位整数数组。
 * @return 数组和第一个整数中的最大值。
 */
@ExperimentalUnsignedTypes
fun maxUnsignedLong(a: ULong, vararg b: ULong): ULong {
    return b.fold(a, ::maxUnsignedLong)
}

/**
 * 获取一个无符号16位整数和两个无符号16位整数中的最大值。
 *
 * @param a 第一个无符号16位整数。
 * @param b 第二个无符号16位整数。
 * @param c 第三个无符号16位整数。
 * @return 三个整数中的最大值。
 */
fun maxUnsignedShort(a: UShort, b: UShort, c: UShort): UShort {
    return maxUnsignedShort(a, maxUnsignedShort(b, c))
}

/**
 * 获取一个无符号32位整数和两个无符号32位整数中的最大值。
 *
 * @param a 第一个无符号32位整数。
 * @param b 第二个无符号32位整数。
 * @param c 第三个无符号32位整数。
 * @return 三个整数中的最大值。
 */
fun maxUnsignedInt(a: UInt, b: UInt, c: UInt): UInt {
    return maxUnsignedInt(a, maxUnsignedInt(b, c))
}

/**
 * 获取一个无符号8位字节和一个无符号8位字节数组中的最大值。
 *
 * @param a 第一个无符号8位字节。
 * @param b 无符号8位字节数组。
 * @return 数组和第一个字节中的最大值。
 */
@ExperimentalUnsignedTypes
fun maxUnsignedByte(a: UByte, vararg b: UByte): UByte {
    return b.fold(a, ::maxUnsignedByte)
}

/**
 * 获取一个无符号8位字节和两个无符号8位字节中的最大值。
 *
 * @param a 第一个无符号8位字节。
 * @param b 第二个无符号8位字节。
 * @param c 第三个无符号8位字节。
 * @return 三个字节中的最大值。
 */
fun maxUnsignedByte(a: UByte, b: UByte, c: UByte): UByte {
    return maxUnsignedByte(a, maxUnsignedByte(b, c))
}

/**
 * 获取两个无符号64位整数的最大值。
 *
 * @param a 无符号64位整数。
 * @param b 无符号64位整数。
 * @return 两者中的最大值。
 */
fun maxUnsignedLong(a: ULong, b: ULong): ULong {
    // The test is written the other way round from the other max functions. Ties still give the
    // same value.
    return if (a <= b) b else a
}

/**
 * 获取一个无符号64位整数和两个无符号64位整数中的最大值。
 *
 * @param a 第一个无符号64位整数。
 * @param b 第二个无符号64位整数。
 * @param c 第三个无符号64位整数。
 * @return 三个整数中的最大值。
 */
fun maxUnsignedLong(a: ULong, b: ULong, c: ULong): ULong {
    return maxUnsignedLong(a, maxUnsignedLong(b, c))
}

/**
 * 获取一个无符号16位整数和一个无符号16位整数数组中的最大值。
 *
 * @param a 第一个无符号16位整数。
 * @param b 无符号16位整数数组。
 * @return 数组和第一个整数中的最大值。
 */
@ExperimentalUnsignedTypes
fun maxUnsignedShort(a: UShort, vararg b: UShort): UShort {
    return b.fold(a, ::maxUnsignedShort)
}
