/*
 * Holds a plain list of city strings; it has no Gson key annotations.
 */
package app.model

data class Cities(
    val cities: List<String>
)
