/*
 * Keeps Firebase Cloud Messaging topic subscriptions in step with a set of enabled outlet ids
 * stored in SharedPreferences. Topic names join the company code, outlet id and language with
 * underscores, and subscribing or unsubscribing changes the remote topic and the stored set
 * together. syncTopics replays the stored set, or, when no set has been stored yet, subscribes
 * every non-zero outlet of each company in the user history if hasOptionalDescriptor is true.
 * hasOptionalDescriptor also decides whether the storage key and company code come from the
 * current user or from the outlet preferences. The chosen notification sound is stored separately,
 * by enum ordinal.
 */
package app.printer.bluetooth

import android.content.SharedPreferences
import app.analytics.tracker.getCountry
import app.analytics.tracker.getPreferencesCountry
import app.analytics.tracker.hasOptionalDescriptor
import app.data.AppDataSource
import app.data.UserDataManager
import app.model.Company
import app.staff.notifications.NotificationSound
import com.google.firebase.messaging.FirebaseMessaging

class NotificationTopicManager(val sharedPreferences: SharedPreferences,
                               val mUserDataManager: UserDataManager,
                               val applicationDataManager: AppDataSource) {

    fun getCustomNotificationSound(): NotificationSound {
        // The default 1 selects the second enum constant, and a stored ordinal outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        return NotificationSound.values()[sharedPreferences.getInt("CUSTOM_NOTIFICATION_SOUND", 1)]
    }

    fun setCustomNotificationSound(sound: NotificationSound) {
        val editor = sharedPreferences.edit()
        editor.putInt("CUSTOM_NOTIFICATION_SOUND", sound.ordinal)
        editor.apply()
    }

    fun getEnabledOutletsKey(): String {
        return if (mUserDataManager.hasOptionalDescriptor()) {
            "ENABLED_OUTLET_NOTIFICATION_${mUserDataManager.getCurrentUser()?.get()?.id}"
        } else {
            "ENABLED_OUTLET_NOTIFICATION_STAFF_${mUserDataManager.getUserPreferences()?.get()?.settings?.outlet?.id}"
        }
    }

    fun getEnabledOutlets(): HashSet<String> {

        // The set returned by getStringSet must not be modified, so it is copied into a new
        // HashSet that callers can add to or remove from.
        return HashSet(sharedPreferences.getStringSet(getEnabledOutletsKey(), emptySet())!!)
    }

    fun getCurrentCompanyCode(): String? {
        return if (mUserDataManager.hasOptionalDescriptor()) {
            mUserDataManager.getCountry()?.code
        } else {
            mUserDataManager.getUserPreferences()?.get()?.getPreferencesCountry()?.code
        }
    }

    fun syncTopics() {
        val enabledOutlets = getEnabledOutlets()
        // This tests whether the key exists, not whether the set is empty. A stored empty set,
        // left after every outlet was unsubscribed, replays nothing, while a missing key triggers
        // the default subscriptions.
        if (!sharedPreferences.contains(getEnabledOutletsKey())) {
            if (mUserDataManager.hasOptionalDescriptor()) {
                mUserDataManager.getUserHistory().get().forEach {
                    subscribeCompany(it)
                }
            }
        } else {
            enabledOutlets.forEach {
                    // Ids are stored with Int.toString, so toInt reads them back; each call also
                    // rewrites the stored set with the same id.
                    subscribeOutlet(it.toInt())
            }
        }
    }

    /**
     * After we have subscribed to an outlet, we keep it in local storage
     */
    fun subscribeOutlet(outletId: Int) {
        val enables = getEnabledOutlets()
            val editor = sharedPreferences.edit()
        // Example: company code "US", outlet 12 and language "en" give the topic "US_12_en"; a
        // null company code gives "null_12_en".
        val topicKey = "${getCurrentCompanyCode()}_${outletId}_${applicationDataManager.getUserLanguage().get()}"
        enables.add(outletId.toString())
            FirebaseMessaging.getInstance().subscribeToTopic(topicKey)
        editor.putStringSet(getEnabledOutletsKey(), enables)
            editor.apply()
    }

    fun subscribeCompany(company: Company) {
        // Outlets with id 0 are skipped and are never stored.
        company.outlets.filter { it.id != 0 }.forEach {
            subscribeOutlet(it.id)
        }
    }

    /**
     * Unsubscribes all enabled outlets from their topics for the given language.
     */
    fun unsubscribeOutletsForLanguage(uncheckedLanguage: String) {
        getEnabledOutlets().forEach {
            // This uses the given language instead of the stored one and leaves the stored set of
            // enabled outlets unchanged.
            val topicKey = "${getCurrentCompanyCode()}_${it}_$uncheckedLanguage"
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topicKey)
        }
    }

    fun unsubscribeOutlet(outletId: Int) {
        val enables = getEnabledOutlets()
        val editor = sharedPreferences.edit()
        val topicKey = "${getCurrentCompanyCode()}_${outletId}_${applicationDataManager.getUserLanguage().get()}"
        enables.remove(outletId.toString())
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicKey)
        editor.putStringSet(getEnabledOutletsKey(), enables)
        editor.apply()
    }

}
