/*
 * Mirrors the SDK inbox into observable fields for binding. On construction it registers itself as
 * the inbox listener and starts inbox setup. The setup callback and later update callbacks both
 * call refresh, which swaps in the current list and recomputes the empty flag.
 */
package app.notification.center

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.clevertap.android.sdk.CleverTapAPI

class NotificationCenterViewModel(private val context: Context) : CTInboxListener {

    /**
     * Construction fails with an exception if the SDK returns no default instance.
     */
    private val cleverTap = CleverTapAPI.getDefaultInstance(context)!!
    @JvmField
    val emptyState = ObservableBoolean(false)
    @JvmField
    val inboxLiveData = ObservableField<List<CTInboxMessage>>()

    init {
        // Listen for inbox updates, then start loading the inbox
        cleverTap.apply {
            setCTNotificationInboxListener(this@NotificationCenterViewModel)
            initializeInbox()
        }
    }

    override fun inboxMessagesDidUpdate() = refresh()

    override fun inboxDidInitialize() = refresh()

    fun refresh() {
        val newItems = cleverTap.allInboxMessages
        // This is a reference check, so the field is set, and observers notified, only when a
        // different list object arrives.
        if (newItems !== inboxLiveData.get())
            inboxLiveData.set(newItems)

        emptyState.set(inboxLiveData.get().isNullOrEmpty())
    }
}
