/*
 * Backs the app data contract with RxSharedPreferences keys, a remote config service and the
 * bundled translation asset. Construction starts two things. The first is a background chain that
 * fetches metadata and, when a mapping step yields true, fetches and consumes a further response
 * body. The second is a language setup that picks a default from the system locale on first run.
 * The chosen language preference then feeds a LiveData, so observers see every later change, and
 * the stored language data falls back to the bundled JSON when nothing is saved.
 */
package app.data

import android.annotation.SuppressLint
import android.content.res.AssetManager
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LiveData
import app.analytics.tracker.CompositeAnalyticTracker
import app.ixretro.api.ConfigService
import app.model.AppMetaData
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import okhttp3.ResponseBody
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import androidx.lifecycle.MutableLiveData

@SuppressLint("CheckResult")
class AppDataSourceImpl(
    mAppPreferences: RxSharedPreferences,
    mGson: Gson,
    assetManager: AssetManager,
    analyticTracker: CompositeAnalyticTracker,
    appAPI: ConfigService
) : AppDataSource {

    val appPreferences = mAppPreferences
    @JvmField
    val languageLiveData: MutableLiveData<String> = MutableLiveData()
    val assets = assetManager
    @JvmField
    val analyticsTracker = analyticTracker
    @JvmField
    val appApi = appAPI

    /**
     * The chain maps metadata to a Boolean and drops false values. Each true becomes a
     * response-body request, and the bodies go to a consumer that receives this instance; errors
     * go to a separate logger.
     */
    init {
        appApi.getMetadata()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(LastUpdateTimeFunction(this) as Func1<AppMetaData, Boolean>)
                .filter(BooleanCastFunction.instance as Func1<Boolean, Boolean>)
                .flatMap(ManagerResultMapper(this) as Func1<Boolean, Observable<ResponseBody>>)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(ResponseBodyConsumer(this) as Action1<ResponseBody>, ErrorLogger() as Action1<Throwable>)

        // Reads with an empty default, unlike getUserLanguage which defaults to en-US, so an unset
        // choice can be told apart from a stored one.
        var userLang = appPreferences.getString("USER_LANGUAGE", "").get()
        if (userLang.isEmpty()) {
            userLang = ConfigurationCompat.getLocales(Resources.getSystem().configuration).let { localeListCompat ->
                val currentLocale = localeListCompat.get(0)!!.language
                when {
                    // Comparing with Locale(...).language lets both sides go through the same
                    // language-code normalization. Example: system language ms gives ms-MY, while
                    // fr falls through to en-US.
                    currentLocale == Locale("id").language -> "id-ID"
                    currentLocale == Locale("zh").language -> "zh-HK"
                    currentLocale == Locale("ms").language -> "ms-MY"
                    else -> "en-US"
                }
            }
            getUserLanguage().set(userLang)
        }
        // Seeds the current value synchronously; the subscription below then pushes each later
        // stored change.
        languageLiveData.value = getUserLanguage().get()
        getUserLanguage().asObservable().subscribe {
            languageLiveData.value = it
        }
        HashMap<Any, Any>()
    }

    override fun isFirstTimeNew(): Preference<Boolean> {
        return appPreferences.getBoolean("FIRST_TIME_NEW", true)
    }

    override fun getMetaData(): Observable<AppMetaData> {
        return appApi.getMetadata()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
    }

    override fun getPendingDeeplink(): Preference<String> {
        return appPreferences.getString("PENDING_DEEPLINK", "")
    }

    override fun getLanguageData(): Preference<String> {
        val defaultJson = localLanguageJson()

        // Return local copy in case json fetching fails
        return appPreferences.getString("LANGUAGE_DATA", defaultJson)
    }

    override fun getLanguageLiveData(): LiveData<String> {
        return languageLiveData
    }

    override fun getUserLanguage(): Preference<String> {
        val defaultLan = "en-US"

        return appPreferences.getString("USER_LANGUAGE", defaultLan)
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it with the default
     * charset; an IOException yields an empty string.
     */
    override fun localLanguageJson(): String {
        return try {
            val `is` = assets.open("translation.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            String(buffer)
        } catch (ex: IOException) {
            ""
        }
    }

    fun getLanguageDataLastUpdateTime(): Preference<String> {
        val defaultDate = ""

        return appPreferences.getString("LANGUAGE_DATA_LAST_UPDATE_TIME", defaultDate)
    }
}
