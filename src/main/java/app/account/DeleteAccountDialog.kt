/*
 * A bottom sheet shown before account deletion that offers either to keep the account or to chat
 * instead. Keeping the account just dismisses the sheet. Chatting reports the button press, then
 * builds a Freshchat user and a property map from the current user, profile, company history and
 * outlet settings. It then starts a push token request, initialises Freshchat, identifies and sets
 * the user and properties, opens the conversations screen and dismisses. All dependencies arrive
 * through the constructor.
 */
package app.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatUser
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.messaging.FirebaseMessaging

import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import app.model.Company
import app.model.User
import java.util.HashMap

class DeleteAccountDialog(
    private val userDataManager: UserDataManager,
    private val mContext: Context,
    private val analyticTracker: CompositeAnalyticTracker
) : BottomSheetDialogFragment(), View.OnClickListener {

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_delete_account_dialog, container, false)
    }

    /**
     * Listeners are wired here, after the view has been inflated, so requireView finds both
     * buttons.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<LgTextView>(R.id.btn_keep_my_account).setOnClickListener(this)
        requireView().findViewById<LgTextView>(R.id.btn_chat_with_us).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view or an unknown id matches no branch, and the click is ignored.
        when (view?.id) {
            R.id.btn_keep_my_account -> {
                dismiss()
            }
            R.id.btn_chat_with_us -> {
                AppUtils.fillDefaultsAndReport(
                    tracker = analyticTracker,
                    buttonName = ButtonName.btn_chatus,
                    pageName = PageName.DeleteAccount,
                    partnerName = userDataManager.getUserProfile().get().partnerName,
                    outletName = userDataManager.getUserSettings().get().name
                )

                val freshchatConfig = FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY")
                freshchatConfig.setCameraCaptureEnabled(true)
                freshchatConfig.setGallerySelectionEnabled(true)
                freshchatConfig.setResponseExpectationEnabled(true)
                freshchatConfig.setTeamMemberInfoVisible(true)
                val restoreId = userDataManager.getCurrentUser()!!.get().restoreId

                // The user object comes from the Freshchat singleton and is filled in locally; it
                // is applied later through setUser.
                var freshchatUser: FreshchatUser =
                    Freshchat.getInstance(mContext).getUser()

                freshchatUser.setFirstName(userDataManager.getCurrentUser()!!.get().managerName)

                // The phone is set only when it is non-blank. Its first three characters are sent
                // as the country-code argument; for example, "+4412345" gives "+44".
                userDataManager.getCurrentUser()!!.get().phone?.let {
                    if(!it.isNullOrBlank()) {
                        freshchatUser.setPhone(it.substring(0, 3), it)
                    }
                }
                // A missing email is sent as an empty string rather than null.
                freshchatUser.setEmail(userDataManager.getCurrentUser()!!.get().email ?: "")

                // Keys are human-readable labels that are sent as Freshchat user properties.
                val metaMap: HashMap<String, String> =
                    HashMap<String, String>()
                val current: User = userDataManager.getCurrentUser()!!.get()
                val managerCountry = AppUtils.accountToCountry(current)
                metaMap.put("Manager country", managerCountry!!.countryName)
                //Get partner name and id
                //partner : id
                val companies: List<Company> = userDataManager.getUserHistory().get()
                val companyInfos = StringBuilder()
                // Companies are joined as "name : id" with " || " only between entries. For
                // example, A(1) and B(2) give "A : 1 || B : 2", and an empty history gives an
                // empty string.
                for ((index, company) in companies.withIndex() ) {
                    companyInfos.append(company.partnerName + " : " + company
                        .id)
                    //if not last item
                    if (index!= companies.lastIndex) companyInfos
                        .append(" || ")
                }
                metaMap.put("Company details", companyInfos.toString())

                // outlet name and id

                if (userDataManager.getUserSettings().get().id != 0) {
                    metaMap.put("Outlet Name", userDataManager.getUserSettings().get().name)
                    metaMap.put("Outlet Id", userDataManager.getUserSettings().get().id.toString())
                }
                metaMap.put("siteId", "exampleShopAndroid")
                val conversationOptions = ConversationOptions()

                // The token request is asynchronous and receives this dialog through the listener.
                // The Freshchat calls below do not wait for it.
                FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(PushTokenListener(this))

                // Freshchat is initialised with the config before the user is identified, set and
                // given properties. identifyUser passes the user id as the external id with a null
                // restore id.
                Freshchat.getInstance(mContext).init(freshchatConfig)

                Freshchat.getInstance(mContext).identifyUser(userDataManager.getCurrentUser()!!.get().id.toString(), null)

                Freshchat.getInstance(mContext).setUser(freshchatUser)


                Freshchat.getInstance(mContext).setUserProperties(metaMap)


                // Conversations open with default options, and the sheet dismisses itself right
                // after.
                Freshchat.showConversations(mContext, conversationOptions)

                dismiss()
            }
        }
    }
}
