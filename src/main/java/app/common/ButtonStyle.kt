/*
 * Names three button looks: filled green, green-bordered, and link.
 */
package app.common

enum class ButtonStyle {

    NORMAL_GREEN,

    BORDERED_GREEN,

    LINK
}
