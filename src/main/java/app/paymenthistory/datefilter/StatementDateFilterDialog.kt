/*
 * A dialog fragment that shows the statement date filter across the full screen. Its three
 * dependencies are injected into fields. onViewCreated builds a DateFilterViewModel from them and
 * binds it to the view with id container. onStart gives the window a transparent background and
 * stretches it to match the parent in both directions.
 */
package app.paymenthistory.datefilter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ImageRowBaseBinding
import app.inject.Injectable
import app.printing.BaseDialogFragment
import com.ixretro.android.R
import javax.inject.Inject

class StatementDateFilterDialog : BaseDialogFragment(), Injectable {

    @Inject lateinit var stringProvider: TranslationHelper
    @Inject
    lateinit var mUserDataManager: UserDataManager
    @Inject lateinit var analyticTracker: CompositeAnalyticTracker

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DateFilterViewModel

    override fun getLayoutResId(): Int =
        R.layout.dialog_legacy_banner

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val activity = activity
        // Either can be null, for example when no dialog exists. In that case the window is left
        // unchanged.
        if (dialog != null && activity != null) {
            dialog.getWindow()!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.getWindow()!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads all three lateinit injected fields, so injection must finish before the view is
        // created.
        viewModel = DateFilterViewModel(this, mUserDataManager, stringProvider, analyticTracker)
        // Binds the container child rather than the fragment's root view. The !! throws if bind
        // returns null.
        val binding: ImageRowBaseBinding = DataBindingUtil.bind<ImageRowBaseBinding>(this.view?.findViewById(R.id.container))!!
        binding.setModel(viewModel)
    }
}
