/*
 * Declaration order matches value, so each constant's ordinal equals its value.
 */
package app.printer2.format

/**
 * Text alignment for ESC a n; [value] is the n byte the printer reads.
 */
enum class Alignment(@JvmField val value: Int) {
    LEFT(0),
    CENTER(1),
    RIGHT(2)
}
