/*
 * Holds the device's Android release string, read once from Build.VERSION.RELEASE when the
 * companion initializes, plus an instance accessor.
 */
package app.network

import android.os.Build

class AndroidVersion {

    companion object {
        val instance: AndroidVersion ?= null
        get() {
            if (field == null) {
                return AndroidVersion()
            } else {
                return field
            }
        }

        val X_ANDROID_RELEASE = Build.VERSION.RELEASE
    }
}
