/*
 * Shows an outlet's information text and a scrolling list of outlet names in a bottom-aligned,
 * full-width dialog that takes 85% of the display height. Both values come from the arguments,
 * under EXTRA_OUTLET_INFO and EXTRA_OUTLET_NAMES. An OutletInfoViewModel holding this fragment is
 * bound to the header layout.
 */
package app.paymenthistory

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inject.Injectable
import androidx.databinding.DataBindingUtil
import app.printing.BaseDialogFragment
import app.databinding.ListHeaderBinding
import com.ixretro.android.R
import android.view.WindowManager

class OutletInfoFragment : BaseDialogFragment(), Injectable {

    lateinit var outletInfoViewModel: OutletInfoViewModel

    private val layoutId = R.layout.fragment_outlet_info
    override fun getLayoutResId(): Int = layoutId

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        val activity = this.activity
        if (dialog != null && activity != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // Takes 85% of the display height, truncated to whole pixels, e.g. a 2000 px display
            // gives 1700 and a 1281 px display gives 1088.
            val height = (dialog.window!!.windowManager.defaultDisplay.height * 0.85).toInt()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(width, height)
            val params = dialog.window!!.attributes as WindowManager.LayoutParams
            params.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = params
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required; a missing bundle, info string or names list throws at its
        // !!.
        val info = arguments?.getString(EXTRA_OUTLET_INFO)!!
        view.findViewById<TextView>(R.id.txt_soa_outlet_info).text = info

        outletInfoViewModel = OutletInfoViewModel(this)
        val listHeaderView = requireView().findViewById<View>(R.id.outlet_info_container)
        val binding = DataBindingUtil.bind<ListHeaderBinding>(listHeaderView)!!
        binding.setViewModel(outletInfoViewModel)
        
        val outletNames = arguments?.getStringArrayList(EXTRA_OUTLET_NAMES)!!
        val listOutletNames = requireView().findViewById<RecyclerView>(R.id.list_outlet_name)
        // The adapter keeps the argument list itself and shows one row per name.
        listOutletNames.adapter = OutletNameAdapter(outletNames)
        listOutletNames!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    companion object {
        val argumentPrefix = OutletInfoFragment::class.java.name + "."
        val EXTRA_OUTLET_NAMES = OutletInfoFragment.argumentPrefix + "EXTRA_OUTLET_NAMES"
        val EXTRA_OUTLET_INFO = OutletInfoFragment.argumentPrefix + "EXTRA_OUTLET_INFO"
    }
}
