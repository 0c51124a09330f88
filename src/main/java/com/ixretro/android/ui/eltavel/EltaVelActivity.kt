/*
 * Shows the QR code for one outlet and the setup and FAQ hints around it. start and createIntent
 * put the outlet id, setup-box flag and staff-mode flag into the intent, and onCreate reads them
 * back. onCreate then builds the view model, binds it to the layout and requests the QR code, with
 * results and errors going to handler objects. It also attaches observers that pass each of the
 * view model's observable values to an action bound to this activity. The view model must be
 * assigned before the binding, the request and the observers, because all three read it.
 */
package com.ixretro.android.ui.eltavel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.tracker.hasOptionalDescriptor
import app.ixretro.api.QrCodeService
import app.core.dialogs.linkify
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ProfileCompletionBinding
import app.forms.profile.ProfileCompletionViewModel
import app.inject.Injectable
import app.model.Outlet
import merchant.staff.StaffUser
import app.printing.BaseToolbarActivity
import app.eltavel.callbacks.EltaVelViewModel
import app.eltavel.callbacks.OpenHelpAction
import app.eltavel.callbacks.OpenServiceFaqAction
import app.eltavel.callbacks.OpenServiceInfoAction
import app.eltavel.callbacks.OpenUrlAction
import app.eltavel.callbacks.QrImageHandler
import app.eltavel.callbacks.QrLoadErrorHandler
import app.eltavel.callbacks.QrResultStateHandler
import app.eltavel.callbacks.QrTitleUpdater
import app.eltavel.callbacks.ShowToastAction
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import com.ixretro.android.widget.bluebanner.ProfileCompletionView
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class EltaVelActivity : BaseToolbarActivity(), Injectable {
    private val layoutRes = R.layout.fragment_eltavel

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var standeeQrAPI: QrCodeService

    @Inject
    lateinit var applicationDataManager: AppDataSource
    /**
     * Stays 0 until onCreate sets it, either from the intent extra or from the stored preferences
     * or settings.
     */
    var outletId: Int = 0

    private var staffMode = false
    /**
     * When false, the profile-completion view is hidden and the toolbar shows the view model's
     * title instead of the fixed QR string.
     */
    var showSetupBox = true
    lateinit var eltaVelViewModel: EltaVelViewModel


    companion object {
        /**
         * The extra keys carry the full class name as a prefix, so they stay distinct from other
         * keys placed in the same intent.
         */
        private val PACKAGE_PREFIX = EltaVelActivity::class.java.name + "."
        val EXTRA_OUTLET_ID = PACKAGE_PREFIX + "EXTRA_OUTLET_ID"
        val EXTRA_STAFF_MODE = PACKAGE_PREFIX + "EXTRA_STAFF_MODE"
        val EXTRA_DISPLAY_SETUP_BOX = PACKAGE_PREFIX + "EXTRA_DISPLAY_SETUP_BOX"

        /**
         * With the defaults, the setup box is shown and the screen opens outside staff mode.
         */
        fun start(context: Context, outletId: Int, showSetupBox: Boolean = true, staffMode: Boolean = false) {
            val intent = createIntent(context, outletId, showSetupBox, staffMode)

            context.startActivity(intent)
        }

        /**
         * All three extras are always written, so an activity opened through here reads the outlet
         * id from the intent and never uses the fallback lookup.
         */
        fun createIntent(context: Context, outletId: Int, showSetupBox: Boolean, staffMode: Boolean): Intent {
            val intent = Intent(context, EltaVelActivity::class.java)
            intent.putExtra(EXTRA_OUTLET_ID, outletId)
            intent.putExtra(EXTRA_DISPLAY_SETUP_BOX, showSetupBox)
            intent.putExtra(EXTRA_STAFF_MODE, staffMode)

            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        staffMode = intent.getBooleanExtra(EXTRA_STAFF_MODE, false)
        // The fallback is computed only when the extra is absent. In that case, in staff mode the
        // preferences and staff outlet must be non-null, or the !! throws.
        outletId = if (intent.hasExtra(EXTRA_OUTLET_ID)) intent.getIntExtra(EXTRA_OUTLET_ID, 0) else if (staffMode) userDataManager.getUserPreferences()!!.get().settings!!.outlet.id else userDataManager.getUserSettings().get().id
        showSetupBox = intent.getBooleanExtra(EXTRA_DISPLAY_SETUP_BOX, true)
        // The view model takes the values that were just resolved, so this line must come after
        // the three intent reads.
        eltaVelViewModel = EltaVelViewModel(this, userDataManager, standeeQrAPI, outletId, stringProvider, showSetupBox, staffMode)
        val eltaVelBinding = DataBindingUtil.bind<ProfileCompletionBinding>(findViewById<FrameLayout>(R.id.viewContainer))
        eltaVelBinding?.model = eltaVelViewModel
        // Load the QR code for the selected outlet
        eltaVelViewModel.isRefreshing.set(true)
        eltaVelViewModel.isVisible.set(false)
        val index = eltaVelViewModel.index
        eltaVelViewModel.isRefreshing.set(false)
        eltaVelViewModel.isVisible.set(true)
        // A null preferences value sends an empty staff code. The request runs on a new thread,
        // and the handlers get results on the main thread.
        eltaVelViewModel.standeeQrAPI.getQrCode(index, eltaVelViewModel.userDataManager.getUserPreferences()?.get()?.staffCode ?: "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QrImageHandler(eltaVelViewModel), QrLoadErrorHandler(eltaVelViewModel) as Action1<Throwable>)

        // The profile-completion box is bound to its view model only outside staff mode.
        if (!staffMode) {
            findViewById<ProfileCompletionView>(R.id.view_complete_setup_1).bindViewModel(this, ProfileCompletionViewModel(userDataManager, applicationDataManager, stringProvider))

        }
        eltaVelViewModel.isSaved.observe(this, QrTitleUpdater(this))
        eltaVelViewModel.downloadUrl.observe(this, ShowToastAction(this))
        eltaVelViewModel.qrCodeUrl.observe(this, OpenUrlAction(this))
        eltaVelViewModel.standees.observe(this, QrResultStateHandler(this))
        eltaVelViewModel.message.observe(this, OpenServiceInfoAction(this))
        eltaVelViewModel.shareData.observe(this, OpenHelpAction(this))

        // This hides the box even in non-staff mode after it was bound above.
        if (!showSetupBox) {
            findViewById<ProfileCompletionView>(R.id.view_complete_setup_1).visibility = View.GONE
        }

        // A null view-model title becomes an empty string, so the toolbar never receives null.
        val title = if (this.showSetupBox) stringProvider.getFormattedString(R.string.common_fave_qr) else eltaVelViewModel.title.orEmpty()
        setToolbarTitle(title)
        // The FAQ link is added outside staff mode. In staff mode, it is added only when the user
        // data reports an optional descriptor.
        if (!staffMode || (userDataManager.hasOptionalDescriptor)) {
            // For example, if cta_faq is "FAQ", ctaFaq is " FAQ>" (5 chars). On a hint 20 chars
            // long it becomes 25, and the link covers the range 20 to 25, which is exactly the
            // appended text.
            val ctaFaq = StringBuilder().append(' ').append(stringProvider.getFormattedString(R.string.cta_faq)).append('>').toString()
            findViewById<LgTextView>(R.id.txt_hint).append(ctaFaq)
            findViewById<LgTextView>(R.id.txt_hint).linkify((findViewById<LgTextView>(R.id.txt_hint).text.length - ctaFaq.length), findViewById<LgTextView>(R.id.txt_hint).text.length, OpenServiceFaqAction(this))
        }
    }

    override val screenName: String get() {
        return EltaVelActivity::class.java.simpleName
    }

    override val layoutResId: Int get() {
        return layoutRes
    }
}
