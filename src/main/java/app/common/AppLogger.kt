package app.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

class AppLogger {
    companion object {
        fun logMessage(tag: String, msg: String) {
            // Tags longer than 23 characters are cut to their first 23; a 30-character tag keeps
            // characters 0 to 22.
            logTagged(truncateTag(tag), "" + msg)
        }

        /**
         * Logs the given tagged message. If the tag is longer than 23 characters, then a truncated tag
         * will be used instead.
         */
        fun logTagged(tag: String?, message: String?) {
            val realTag = truncateTag(tag)
            // A null tag or message appears as the text "null" in the log line.
            FirebaseCrashlytics.getInstance().log("$realTag: $message")
        }

        fun truncateTag(tag: String?): String? {
            if (tag == null) return null
            // A tag of exactly 23 characters comes back unchanged, so truncating twice gives the
            // same result.
            return if (tag.length < 23) tag else tag.substring(0, 23)
        }
    }
}
