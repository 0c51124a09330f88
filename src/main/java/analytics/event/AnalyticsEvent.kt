/*
 * Represents a named analytics event whose string parameters are added by chained calls, each
 * returning the same event.
 */
package analytics.event

import com.google.gson.Gson

class AnalyticsEvent(val name: String) {
    val params: MutableMap<String, Any> = HashMap()

    fun addParam(key: EventParam, value: String): AnalyticsEvent {
        params[key.key] = value
        return this
    }

    fun addRawParam(key: String, value: String): AnalyticsEvent {
        params[key] = value
        return this
    }

    /**
     * Equal when the names match and the parameter maps hold the same entries, in any insertion
     * order; hashCode combines the same two values.
     */
    override fun equals(other: Any?): Boolean {
        return other is AnalyticsEvent &&
                other.name == this.name &&
                other.params == this.params
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + params.hashCode()
    }

    override fun toString(): String {
        return Gson().toJson(this, AnalyticsEvent::class.java)
    }

}
