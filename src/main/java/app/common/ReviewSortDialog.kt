/*
 * Shows a bottom sheet of three review orders and reports the tapped one to its host. onAttach
 * takes the host context as the SortSelectionListener when it implements that interface.
 * onCreateView inflates the layout, and onViewCreated routes taps on the three rows to onClick,
 * which sends a sort key and dismisses the sheet.
 */
package app.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReviewSortDialog(): BottomSheetDialogFragment(), View.OnClickListener {
   /**
    * Stays null when the host does not implement the interface; a tap then only dismisses the
    * sheet.
    */
   var listener : SortSelectionListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host receives the chosen sort order if it implements the listener
        if (context is SortSelectionListener) {
            listener = context
        }
    }
    override fun onClick(proxy: View?) {
        when (proxy?.id) {
            R.id.most_recent_item -> {
                listener?.onSortSelected("created_at")
                dismiss()
            }
            R.id.low_to_high_item -> {
                // The rating keys already carry the colon percent-encoded as %3A and are passed on
                // unchanged.
                listener?.onSortSelected("rating%3Aasc")
                dismiss()
            }
            R.id.high_to_low_item -> {
                listener?.onSortSelected("rating%3Adesc")
                dismiss()
            }
            else -> {}
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_review_sort_dialog, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row id must exist in view_review_sort_dialog; a missing one makes the
        // setOnClickListener call throw.
        this.view!!.findViewById<LgTextView>(R.id.most_recent_item)
                .setOnClickListener(this)
        this.view!!.findViewById<LgTextView>(R.id.high_to_low_item)
                .setOnClickListener(this)
        this.view!!.findViewById<LgTextView>(R.id.low_to_high_item)
                .setOnClickListener(this)
    }

    interface SortSelectionListener {
        fun onSortSelected(sort: String)
    }
}
