/*
 * Review types, matched by name against each review's upper-cased type string.
 */
package app.home

enum class ReviewType {
    FAVEPAY, DEALS
}
