/*
 * A Gson-backed Preference.Converter: values are stored as JSON strings and read back through the
 * given TypeToken.
 */
package app.data

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Lets RxSharedPreferences store any type as JSON. The TypeToken keeps generic arguments for
 * deserialization.
 */
class GsonPreferenceAdapter<T : Any>(
        mGson: Gson,
        mToken: TypeToken<T>
) : Preference.Converter<T> {

    private val gson = mGson
    private val typeToken = mToken

    override fun deserialize(serialized: String): T {
        // A string that is not valid JSON for the type makes Gson throw JsonSyntaxException;
        // nothing is caught here.
        return gson.fromJson(serialized, typeToken.type)
    }

    override fun serialize(value: T): String {
        // toJson uses the value's runtime class, not typeToken.
        return gson.toJson(value)
    }
}
