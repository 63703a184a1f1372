/*
 * Four-bit masks (whole value 0xF, low pair, high pair, bits 2 and 3) and level values 0 to 2.
 */
package app.constants

object Constants {
    const val FULL_MASK = 0xF
    const val SLOT_LOW_PAIR = 0x3
    const val SLOT_HIGH_PAIR = 0xC
    const val SLOT_BIT_2 = 1 shl 2
    const val SLOT_BIT_3 = 1 shl 3

    const val LEVEL_ZERO = 0
    const val LEVEL_ONE = 1
    const val LEVEL_TWO = 2
}
