/*
 * Contract for app-wide settings and metadata: flags, a pending deep link and language choices
 * exposed as reactive preferences, server metadata as an observable, and the bundled translation
 * JSON.
 */
package app.data

import androidx.lifecycle.LiveData
import app.model.AppMetaData
import com.f2prateek.rx.preferences2.Preference
import rx.Observable

interface AppDataSource {
    fun isFirstTimeNew(): Preference<Boolean>
    fun getMetaData(): Observable<AppMetaData>
    fun getPendingDeeplink(): Preference<String>
    fun getLanguageData(): Preference<String>
    fun getLanguageLiveData(): LiveData<String>
    fun getUserLanguage(): Preference<String>
    fun localLanguageJson(): String
}
