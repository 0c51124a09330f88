/*
 * Resolves UI text from per-language translation maps. One map is remote and kept in sync with the
 * stored language data; the other is local and parsed once from the bundled JSON. Each lookup uses
 * the current user language, tries remote then local, and falls back to the Android resource
 * string or the raw key. Numbered placeholders %@1$, %@2$ and so on are filled from the arguments
 * in order.
 */
package app.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.HashMap

class TranslationHelper(
        context: Context,
        appDataManager: AppDataSource,
        mGson: Gson
) : StringProvider {

    private val context = context
    val appDataSource = appDataManager
    val remoteTranslations = HashMap<String, JsonObject>()
    private val localTranslations = HashMap<String, JsonObject>()

    /**
     * Both JSON documents must be objects whose values are objects, one per language code, each
     * mapping keys to text.
     */
    init {
        val gson = JsonParser()
        val defaultJson = appDataManager.localLanguageJson()

        appDataManager.getLanguageData()
                .asObservable()
                .subscribe {
                    // Clearing first means each new language data value fully replaces the
                    // previous remote translations instead of merging with them.
                    remoteTranslations.clear()
                    val remoteJson = gson.parse(it).asJsonObject
                    for (key in remoteJson.keySet()) {
                        remoteTranslations.put(key, remoteJson.get(key).asJsonObject)
                    }
                }

        val localJson = gson.parse(defaultJson).asJsonObject
        for (key in localJson.keySet()) {
            localTranslations.put(key, localJson.get(key).asJsonObject)
        }
    }

    override fun getString(keyId: Int, vararg input: Any): String = getFormattedString(keyId, *input)

    fun getFormattedString(keyId: Int, vararg input: Any): String {
        val key = context.getString(keyId)
        val translation = remoteTranslations[appDataSource.getUserLanguage().get()]
                ?.get(key)?.asString
                ?.takeIf { it.isNotEmpty() }
                ?: localTranslations[appDataSource.getUserLanguage().get()]
                        ?.get(key)?.asString
                        ?.takeIf { it.isNotEmpty() }
                ?: return context.getString(keyId)

        return let {
            var localizedString = translation
            var index = 1
            for (i in input) {
                localizedString = localizedString.replace("%@$index$", i.toString())
                index++
            }
            localizedString
        }
    }

    /**
     * The key's text for [count]: an entry with plural forms ("one", "other") gives the form for
     * the count, with the count put in for %@1$. Looked up like getFormattedStringForKey; the key
     * itself is returned when untranslated.
     */
    fun getPluralizedStringFor(key: String, count: Int = 1): String {
        val language = appDataSource.getUserLanguage().get()
        val entry = remoteTranslations[language]?.get(key) ?: localTranslations[language]?.get(key) ?: return key
        // Only a count of exactly 1 picks one, so 0 or 5 picks other. Unlike the lookups above, a
        // remote entry wins even if its text is empty.
        val text = if (entry.isJsonObject) {
            entry.asJsonObject.get(if (count == 1) "one" else "other")?.asString ?: return key
        } else {
            entry.asString
        }
        return text.replace("%@1$", count.toString())
    }

    /**
     * Same lookup and placeholder filling as getFormattedString, but takes the key directly and
     * returns it when neither map has non-empty text.
     */
    fun getFormattedStringForKey(key: String, vararg input: Any): String {
        val translation = remoteTranslations[appDataSource.getUserLanguage().get()]
                ?.get(key)?.asString
                ?.takeIf { it.isNotEmpty() }
                ?: localTranslations[appDataSource.getUserLanguage().get()]
                        ?.get(key)?.asString
                        ?.takeIf { it.isNotEmpty() }
                ?: return key


        return let {
            var localizedString = translation
            var index = 1
            for (i in input) {
                localizedString = localizedString.replace("%@$index$", i.toString())
                index++
            }
            localizedString
        }
    }
}
