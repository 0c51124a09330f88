package app.network

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import com.ixretro.android.BuildConfig
import java.util.Collections
import java.util.LinkedHashMap
import k.g.a.a.f_2
import k.k.b.m.i_2
import q.a0
import q.b0
import q.g0
import q.j0
import q.k0
import q.r0.h.g
import q.z

/**
 * Adds an "lng" header with the stored user language to every outgoing request.
 */
class LanguageInterceptor(context:Context, private val mAppPreferences: f_2): b0{

    private val userAgent: String
    private val X_ANDROID_ID: String?
    private val X_ANDROID_RELEASE: AndroidVersion?

    init {
        // Stays "null" when the application id matches neither listed id.
        var appVersion = "null"

        if (BuildConfig.APPLICATION_ID == "com.ixretro.android") {
            appVersion = BuildConfig.VERSION_NAME
        } else if (BuildConfig.APPLICATION_ID == "com.ixretro.android.debug") {
            appVersion = BuildConfig.VERSION_NAME
        }

        // Built as "v<versionName>-<versionCode>", e.g. name 2.3.1 and code 45 give "v2.3.1-45";
        // empty when the name is empty or the lookup fails.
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
                    // A failed package lookup is only reported, never rethrown, so construction
                    // still succeeds.
                    if (e.message != null)
                        e.message?.let { i_2.a().b(it) }
                }
            }
            .toString()
        X_ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), "android_id")
        X_ANDROID_RELEASE = AndroidVersion.instance
        if (TextUtils.isEmpty(X_ANDROID_ID)) {
        }

    }

    /**
     * URL, method, body and tags are copied unchanged; only the headers differ in the forwarded
     * request.
     */
    override fun a(chain: b0.a): k0 {
        val request: g0 = (chain as g).f
        // Rebuild the request with the user's language in the "lng" header
        val oldUrl: a0 = request.b
        val method: String = request.c_3
        val body: j0? = request.e
        var arguments: Map<Class<*>, Any> = request.f

        if (arguments.isEmpty()) {
            arguments=LinkedHashMap()
        }else{

            arguments=arguments.toMutableMap()
        }
        val headerBuilder: z.a = request.d.h()

        val selectedLanguage = mAppPreferences.d(
            "USER_LANGUAGE",
            "en"
        ).b()

        // The cast throws if the stored value is not a String.
        val language=selectedLanguage as String
        headerBuilder.a("lng", language)

        // Tags are passed as a read-only copy, so later changes to arguments cannot reach the new
        // request.
        val tags: Map<Class<*>, Any> = if (arguments.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(arguments))
        }

        return chain.b(g0(oldUrl,method,headerBuilder.d(),body,tags))
    }



}
