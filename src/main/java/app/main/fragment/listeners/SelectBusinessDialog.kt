/*
 * Full-screen dialog for picking a company and an outlet. openSelectBusiness puts the screen name
 * in the arguments; onViewCreated reads it, builds SelectBusinessViewModel from the three service
 * fields and binds that model to the layout's container view.
 */
package app.main.fragment.listeners

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.common.SingleLiveEvent
import app.data.TranslationHelper
import app.data.UserDataManager
import app.ixretro.api.DocumentService
import app.inject.Injectable
import app.databinding.FormBaseBinding2
import app.printing.BaseDialogFragment
import com.ixretro.android.R

class SelectBusinessDialog : BaseDialogFragment(), Injectable {
    companion object {
        /**
         * Prefixing with the class name keeps the argument key unique; for example, the key ends
         * in SelectBusinessDialog.EXTRA_NAME.
         */
        private val PACKAGE_PREFIX = SelectBusinessDialog::class.java.name + "."
        val ARG_SCREEN_NAME_KEY = PACKAGE_PREFIX + "EXTRA_NAME"
        val TAG: String  = SelectBusinessDialog::class.java.simpleName
    }

    /**
     * These must be assigned before onViewCreated, which passes them to the view model; reading
     * one that is unassigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var userDataManager: UserDataManager
    internal lateinit var businessAPI: DocumentService
    internal lateinit var stringProvider: TranslationHelper

    init {
        SingleLiveEvent<Unit>()
    }

    internal lateinit var viewModel: SelectBusinessViewModel
    internal lateinit var screenName: String

    override fun getLayoutResId(): Int {
        return R.layout.dialog_select_business
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val activity = activity
        if (dialog != null && activity != null) {
            // Colour 0 is fully transparent, so only the layout's own background shows; the window
            // is then sized to fill the screen.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.window!!.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments is null, screenName stays unassigned and building the view model below
        // throws.
        arguments?.let { bundle ->
            screenName = bundle.getString(ARG_SCREEN_NAME_KEY)!!
        }
        viewModel = SelectBusinessViewModel(this, businessAPI, userDataManager, stringProvider, screenName)
        // The binding is made on the container view, the layout's root. The !! throws if the
        // layout has no container.
        val binding = this.view?.findViewById<View>(R.id.container)?.let { DataBindingUtil.bind<FormBaseBinding2>(it) }
        binding!!.setForm(viewModel)
    }

}
