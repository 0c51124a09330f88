/*
 * Localized text by resource id, with input used as format arguments.
 */
package app.data

import androidx.annotation.StringRes

/**
 * Text for the user's language by string resource; TranslationHelper provides it.
 */
interface StringProvider {
    fun getString(@StringRes keyId: Int, vararg input: Any): String
}
