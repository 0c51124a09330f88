/*
 * Drives a notification badge and a business-switch entry point for a fragment. It registers
 * itself as the CleverTap inbox listener and starts the inbox, and both inbox callbacks recount
 * unread messages to toggle badgeVisible. User language emissions go to SummaryUpdater, and
 * openSelectBusiness opens SelectBusinessDialog carrying this presenter's screen name.
 */
package app.main.fragment.listeners

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R

class NotificationBadgePresenter(val fragment: Fragment,
                                 val userDataManager: UserDataManager,
                                 private val applicationDataManager: AppDataSource,
                                 val stringProvider: TranslationHelper,
                                 private val screenName: String,
                                 val analyticTracker: CompositeAnalyticTracker) : CTInboxListener {


    /**
     * Throws during construction if no default CleverTap instance is returned for the fragment's
     * context.
     */
    val notificationInbox: CleverTapAPI = CleverTapAPI.getDefaultInstance(fragment.context)!!
    var unreadCount = ObservableField<String>()

    /**
     * Rounded rectangle in the notif_alert colour, built from the application context rather than
     * the fragment's.
     */
    val badgeBackground = GradientDrawable().also {
        it.shape = GradientDrawable.RECTANGLE
        it.cornerRadius = IxreTroApplication.getInstance().applicationContext.resources.getDimension(R.dimen.size_8)
        it.setColor(ContextCompat.getColor(IxreTroApplication.getInstance().applicationContext, R.color.notif_alert))
    }

    val badgeText = ObservableField(" ")
    val badgeVisible = ObservableBoolean(false)
    val subtitle = ObservableField<String>()

    override fun inboxDidInitialize() {
        refreshBadge()
    }

    override fun inboxMessagesDidUpdate() {
        refreshBadge()
    }

    /**
     * Overwrites unreadCount with the current profile's partnerName and returns that same field,
     * so every holder of it sees the new value.
     */
    fun getNotificationCount(): ObservableField<String> {
        unreadCount.set(userDataManager.getUserProfile().get().partnerName)
        return unreadCount
    }

    /**
     * Runs after every property above is initialised, so badgeVisible already exists when any
     * inbox callback reaches refreshBadge.
     */
    init {
        notificationInbox.setCTNotificationInboxListener(this)
        notificationInbox.initializeInbox()

        // Every user language emission goes to SummaryUpdater with this presenter.
        applicationDataManager.getUserLanguage().asObservable().subscribe(
                SummaryUpdater(this)
        )
    }

    fun openSelectBusiness(view: View) {
        val dialog = SelectBusinessDialog()
        val bundle = Bundle()
        bundle.putString(SelectBusinessDialog.ARG_SCREEN_NAME_KEY, screenName)
        dialog.arguments = bundle
        // Only IllegalStateException is caught; if the fragment has no fragmentManager, the !!
        // still throws.
        try {
            dialog.show(fragment.fragmentManager!!, SelectBusinessDialog.TAG)
        } catch (e: IllegalStateException) {
            // the dialog is skipped when the fragment manager refuses the transaction
        }
    }

    fun refreshBadge() {
        // Only visibility changes here; badgeText keeps its value, and any count above zero shows
        // the badge.
        val total = notificationInbox.inboxMessageUnreadCount
        badgeVisible.set(total > 0)
    }
}
