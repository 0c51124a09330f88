package app.analytics.tracker

import android.content.Context
import k.f.a.a.m0
import k.f.a.a.k0
import k.f.a.a.r_2
import k.f.a.a.y0.e_2
import k.f.a.a.y0.f_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CleverTapTracker(context: Context, val bgContext: CoroutineContext) {
    /**
     * Declared nullable and only used through ?., so a null instance turns every call into a
     * no-op.
     */
    var cleverTapApi: r_2? = r_2.i(context)

    fun updateUserProfile(profile: Map<String, Any>) {
        GlobalScope.launch(bgContext) {
            cleverTapApi?.b_3?.d?.o(profile)
        }
    }

    /**
     * Works like a login call: it either pushes the profile onto the current user or queues a
     * profile switch keyed by the identity found.
     */
    fun sendUserProfile(profile: Map<String, Any>) {
        GlobalScope.launch(bgContext) {
            cleverTapApi?.b_3?.i?.let {
                if (it.f.q) {
                    k0.g("CLEVERTAP_USE_CUSTOM_ID has been specified in the AndroidManifest.xml Please call onUserlogin() and pass a custom CleverTap ID");
                }
                try {
                    val guid: String? = it.k_3.j()
                    // Without a device GUID, nothing is sent.
                    if (guid == null) { return@launch }
                    val cf = it.g
                    val config = it.f
                    val deviceInfo = it.k_3
                    val keyValueTable = f_2(cf, config, deviceInfo)
                    val coreValidator = m0.O(cf, config, deviceInfo, it.o)
                    val keys: Iterator<*> = profile.keys.iterator()
                    var determinant: String? = null
                    var idKey: String? = null
                    var idValue: String? = null
                    var isIdentifierAvailable = false
                    var keyFound = false
                    // Stops at the first identity key that resolves to a cached GUID
                    while (keys.hasNext()) {
                        idKey = keys.next() as String
                        val valuee: Any? = profile[idKey]
                        // Keys the validator rejects are skipped, as are null or empty values.
                        if (!coreValidator.a(idKey)) {
                            continue
                        }
                        try {
                            val idx: String? = valuee?.toString()
                            if (idx == null || idx.length <= 0) {
                                continue
                            }
                            idValue = idx
                            try {
                                determinant = keyValueTable.e(idKey, idValue)
                                it.a_4 = determinant
                                keyFound = true
                            } catch (t: Throwable) {
                                keyFound = true
                                continue
                            }
                            if (determinant != null) {
                                break
                            }
                        } catch (t: Throwable) {
                            continue
                        }
                    }
                    // When the first device check fails and either no identity key was found or
                    // the table check holds, the profile is pushed onto the current user with no
                    // switch.
                    if (!it.k_3.p() && (!keyFound || keyValueTable.f())) {
                        it.f.b().e(
                            it.f.g,
                            "onUserLogin: no identifier provided or device is anonymous, pushing on current user profile"
                        )
                        it.b.o(profile)
                        return@launch
                    }
                    val cachedGUID = it.a_4
                    // If the cached GUID equals this device's GUID, the identity already belongs
                    // here, so the current profile is updated instead.
                    if (cachedGUID != null && cachedGUID == guid) {
                        it.f.b().e(
                            it.f.g,
                            "onUserLogin: $profile maps to current device id $guid pushing on current profile"
                        )
                        it.b.o(profile)
                        return@launch
                    }
                    // The map's string form is the duplicate key: an equal profile that is already
                    // pending returns early.
                    val cachedKey = profile.toString()
                    // it.p is read and written only under the lock on e_2.q.
                    synchronized(e_2.q) {
                        if (it.p != null && it.p == cachedKey) {
                            isIdentifierAvailable = true
                        }
                    }
                    if (isIdentifierAvailable) {
                        it.f.b().e(it.f.g, "Already processing onUserLogin for $cachedKey")
                        return@launch
                    }
                    synchronized(e_2.q) {
                        it.p = cachedKey
                    }
                    it.f.b().n(
                        it.f.g,
                        "onUserLogin: queuing reset profile for " + cachedKey + " with Cached GUID " + (it.a_4
                            ?: "NULL")
                    )
                    it.c(profile, it.a_4, null)
                } catch (t: Throwable) {
                    it.f.b().o(it.f.g, "onUserLogin failed", t)
                }
            }
        }
    }
}
