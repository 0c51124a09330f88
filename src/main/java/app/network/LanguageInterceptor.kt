/*
 * Adds the user's chosen language to each outgoing OkHttp request. The language is read from the
 * USER_LANGUAGE preference on every call, so a change applies to the next request without
 * rebuilding the client. The constructor also stores a version-tagged user-agent string, the
 * device's Android ID and an AndroidVersion object.
 */
package app.network

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import com.ixretro.android.BuildConfig
import java.util.Collections
import java.util.LinkedHashMap
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LanguageInterceptor(context:Context, private val mAppPreferences: RxSharedPreferences): Interceptor{

    private val userAgent: String
    private val X_ANDROID_ID: String?
    private val X_ANDROID_RELEASE: AndroidVersion?

    init {
        var appVersion = "null"

        if (BuildConfig.APPLICATION_ID == "com.ixretro.android") {
            appVersion = BuildConfig.VERSION_NAME
        } else if (BuildConfig.APPLICATION_ID == "com.ixretro.android.debug") {
            appVersion = BuildConfig.VERSION_NAME
        }

        // Yields "v<versionName>-<versionCode>"; for example, versionName 2.1 with code 14 gives
        // "v2.1-14". An empty versionName or a failed package lookup leaves an empty string.
        userAgent = StringBuilder()
            .apply {
                try {
                    val versionCode: Int = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionCode
                    val versionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName
                    if (!TextUtils.isEmpty(versionName)) {
                        append("v")
                            .append(versionName)
                            .append("-")
                            .append(versionCode)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // The lookup failure is only logged to Crashlytics and is not rethrown, so
                    // construction still succeeds.
                    if (e.message != null)
                        e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                }
            }
            .toString()
        // Typed nullable because Settings.Secure.getString returns null when the key is absent.
        X_ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), "android_id")
        X_ANDROID_RELEASE = AndroidVersion.instance
        if (TextUtils.isEmpty(X_ANDROID_ID)) {
        }

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Rebuild the request with the user's language in the "lng" header
        val headerBuilder: Headers.Builder = request.headers.newBuilder()

        // Falls back to "en" when the preference has never been set.
        val selectedLanguage = mAppPreferences.getString(
            "USER_LANGUAGE",
            "en"
        ).get()

        val language=selectedLanguage as String
        // add appends rather than replaces, so a request that already carries an lng header ends
        // up with two.
        headerBuilder.add("lng", language)

        // Only the headers change; the URL, method and body come from the original request.
        return chain.proceed(request.newBuilder().headers(headerBuilder.build()).build())
    }



}
