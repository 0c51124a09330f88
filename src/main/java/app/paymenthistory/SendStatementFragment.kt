/*
 * Full-screen dialog for emailing statements. It reads the statement ids from its arguments, sets
 * translated toolbar and email-field text, then builds a SendViewModel and binds it to the input
 * layout. The injected fields must be set before onViewCreated runs, since that method uses them.
 * The transparent background and match-parent size are applied in onStart, when the dialog exists.
 */
package app.paymenthistory

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.ixretro.android.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.InputFieldBinding
import app.ixretro.api.StatementService
import app.inject.Injectable
import app.printing.BaseDialogFragment
import app.request.StatementID

class SendStatementFragment : BaseDialogFragment(), Injectable {

    companion object {

        @SuppressWarnings("unused") @JvmField val TAG = SendStatementFragment::class.java.simpleName
        private val PACKAGE_PREFIX: String = SendStatementFragment::class.java.name + "."
        /**
         * Prefixed with the class's full name so it is unlikely to clash with other argument keys;
         * it becomes "app.paymenthistory.SendStatementFragment.EXTRA_IDS".
         */
        @JvmField val EXTRA_IDS_KEY = PACKAGE_PREFIX + "EXTRA_IDS"
        @JvmField
        val NONE: SendStatementFragment? = null

    }

    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var statementAPI: StatementService
    @Inject lateinit var analyticTracker: CompositeAnalyticTracker

    /**
     * This is set only when the arguments hold a list under EXTRA_IDS_KEY. Without one, reading it
     * to build the view model throws UninitializedPropertyAccessException.
     */
    private lateinit var statementIdList: List<StatementID>
    private lateinit var sendViewModel: SendViewModel
    @Inject lateinit var stringProvider: TranslationHelper

    override fun getLayoutResId(): Int {
        return R.layout.dialog_send_statement
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The window is only adjusted when the dialog exists and the fragment is attached to an
        // activity.
        if (dialog != null && activity != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extras = arguments
        extras?.let {
            it.getParcelableArrayList<StatementID>(EXTRA_IDS_KEY)?.let {
                statementIdList = it
            }
        }

        view.findViewById<AppBarLayout>(R.id.tool_bar).apply {
            findViewById<TextView>(R.id.toolbar_title_v2).text = stringProvider.getFormattedString(R.string.statements_title)
            findViewById<Toolbar>(R.id.toolbar).apply {
                setNavigationIcon(R.drawable.ic_arrow_back_dark)
                // The back arrow dismisses this dialog through DialogDismissListener.
                setNavigationOnClickListener(DialogDismissListener(this@SendStatementFragment))
            }
        }

        view?.let {
            // The text field's floating label and the edit box's hint get separate translated
            // strings.
            it.findViewById<TextInputLayout>(R.id.view_email).hint = stringProvider.getFormattedString(R.string.sign_up_input_email)
            it.findViewById<EditText>(R.id.input_email).hint = stringProvider.getFormattedString(R.string.statements_enter_email_desc)
        }

        // The view model is built after the ids are read, because it takes the list.
        sendViewModel = SendViewModel(this, userDataManager, statementAPI, statementIdList, stringProvider, analyticTracker)

        // The container must be the root of a data-binding layout, or the !! throws.
        val binder =
            DataBindingUtil.bind<InputFieldBinding>(view.findViewById(R.id.container))!!
        binder.apply {
            setViewModel(sendViewModel)
        }
    }

}
