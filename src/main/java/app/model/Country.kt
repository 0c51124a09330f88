/*
 * Lists three countries, each with a lowercase code, and gives each a fixed slug and display name;
 * fromCode maps a code back, so "sg" gives SG.
 */
package app.model

enum class Country(
    val code: String
) {
    MY("my"),
    SG("sg"),
    ID("id");

    val slug: String
        get() {
            // Both getters use an exhaustive when, so a new constant will not compile until it
            // gets a slug and a name.
            return when (this) {
                MY -> "kuala-lumpur"
                SG -> "singapore"
                ID -> "jakarta"
            }
        }

    val countryName: String
        get() {
            return when (this) {
                MY -> "Malaysia"
                SG -> "Singapore"
                ID -> "Indonesia"
            }
        }

    companion object {
        val values = Country.values()

        // Falls back to MY when no country has the given code
        fun fromCode(value: String): Country {
            values.forEach {
                if (it.code == value) return it
            }
            return MY
        }
    }
}
