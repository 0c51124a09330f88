/*
 * Binds a cashback setup presenter to a screen with a percentage label and an action button.
 * Clicking the label opens a rate-picker dialog, and the presenter supplies the button's label,
 * its click action and whether it is enabled. setViewModel and invalidateAll set dirty bits and
 * ask for a rebind. executeBindings then reads those bits, clears them under a lock, fetches only
 * the presenter values the bits cover, and pushes them to the views. The observable fields
 * isPercentChosen and percentText are registered in slots 0 and 1, so their changes come back
 * through onFieldChange as bits 1 and 2.
 */
package app.databinding

import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.cashback.setup.CashbackRateDialogListener
import app.cashback.setup.CashbackSetupPresenter
import app.cashback.setup.NoOpDialogListener
import com.ixretro.android.BR
import com.ixretro.android.R
import com.ixretro.android.widget.ActionButton
import com.ixretro.android.widget.LgTextView

/**
 * The constructor casts fixed slots of the mapped bindings array: slot 0 is the container, 2 the
 * label text, 3 the toolbar view and 4 the radio group, while slot 1 (the action button) is taken
 * in init.
 */
class CashbackSetupBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : PaymentMethodBaseBinding(component, view, 2, bindings[2] as LgTextView, bindings[0] as FrameLayout, bindings[4] as RadioGroup, bindings[3] as View) {
    /**
     * Created lazily in executeBindings and kept, so every rebind reuses one listener instance.
     */
    var clickListener: CashbackClickListener? = null
    // Bits: 1 isPercentChosen, 2 percentText, 4 viewModel, 8 invalidate all
    var dirtyFlags = -1L
    val actionButton: ActionButton

    /**
     * mapBindings walks the view tree into 5 slots, using sViewsWithIds to place the toolbar and
     * radio group in slots 3 and 4.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds))
    
    /**
     * Bit 4 marks every presenter-derived value stale, and requestRebind schedules
     * executeBindings.
     */
    override fun setViewModel(viewModel: CashbackSetupPresenter?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Only variable id 5 (the presenter) is handled; any other id returns false so the caller
     * knows it was not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 5) {
            setViewModel(variable as CashbackSetupPresenter?)
            return true
        }
        return false
    }
    
    protected override fun executeBindings() {
        // Snapshotting and clearing under the lock means changes arriving mid-bind set fresh bits
        // for a later pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // These defaults reach the views when the presenter is null: false, resource id 0, null
        // text and no listeners.
        var viewModelIsPercentChosen: Boolean = false
        var viewModelCtaProceedTextId = 0
        var viewModelClickListener: CashbackClickListener? = null
        var viewModelPercentText: String? = null
        var viewModelDialogAction: (() -> Unit)? = null
        var viewModelIsPercentChosenGet: ObservableBoolean? = null
        var viewModelBackground: GradientDrawable? = null
        var viewModelPercentTextField: ObservableField<*>? = null
        val viewModel = this.viewModel
        // Masks 0xd = 1|4|8, 0xc = 4|8 and 0xe = 2|4|8. A lone isPercentChosen change (flags 1)
        // therefore only touches the button's enabled state.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                if (viewModel != null) {
                    viewModelIsPercentChosenGet = viewModel.isPercentChosen
                }
                // Registering on every pass moves slot 0 to the current presenter's field, so a
                // replaced presenter's field no longer drives this binding.
                updateRegistration(0, viewModelIsPercentChosenGet)
                if (viewModelIsPercentChosenGet != null) {
                    viewModelIsPercentChosen = viewModelIsPercentChosenGet.get()
                }
            }
            if ((dirtyFlags and 0xcL) != 0L && viewModel != null) {
                viewModelCtaProceedTextId = viewModel.ctaProceedTextId
                // Only the listener's presenter reference is refreshed; the instance itself
                // survives across rebinds.
                var listener = clickListener
                if (listener == null) {
                    listener = CashbackClickListener()
                    clickListener = listener
                }
                listener.viewModel = viewModel
                viewModelClickListener = listener
                viewModelDialogAction = viewModel.dialogAction
                viewModelBackground = viewModel.background
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                if (viewModel != null) {
                    viewModelPercentTextField = viewModel.percentText
                }
                updateRegistration(1, viewModelPercentTextField)
                if (viewModelPercentTextField != null) {
                    viewModelPercentText = viewModelPercentTextField.get() as String?
                }
            }
        }
        // Example: after setViewModel the bits are 4, which passes all three masks, so every view
        // updates. A percentText change alone (bits 2) passes only 0xe, so just the label text is
        // set.
        if ((dirtyFlags and 0xcL) != 0L) {
            labelText.setBackground(viewModelBackground)
            labelText.setOnClickListener(viewModelClickListener)
            actionButton.setLabelButton(viewModelCtaProceedTextId)
            actionButton.onClickedAction = viewModelDialogAction
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            TextViewBindingAdapter.setText(labelText, viewModelPercentText)
        }
        // The button is enabled only while a rate is chosen.
        if ((dirtyFlags and 0xdL) != 0L) {
            actionButton.setEnabledButton(viewModelIsPercentChosen)
        }
    }
    
    /**
     * Any set bit, including 8 from invalidateAll, means a bind is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            }
            else false
        }
    }
    
    /**
     * Bit 8 lies inside every mask executeBindings checks, so one pass refreshes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        super.requestRebind()
    }
    
    /**
     * The slot numbers match the updateRegistration calls; returning true signals that a rebind is
     * needed.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsPercentChosen(`object` as ObservableBoolean, fieldId)
            1 -> return onChangeViewModelPercentText(`object` as ObservableField<*>, fieldId)
        }
        return false
    }
    
    private fun onChangeViewModelIsPercentChosen(viewModelIsPercentChosen: ObservableBoolean, fieldId: Int): Boolean {
        // Only whole-object notifications (BR._all) mark the field dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
                return true
            }
        }
        return false
    }
    
    private fun onChangeViewModelPercentText(viewModelPercentText: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
                return true
            }
        }
        return false
    }
    
    /**
     * onClick dereferences viewModel with !!, so executeBindings must have assigned it before the
     * label can be clicked.
     */
    class CashbackClickListener : View.OnClickListener {
        var viewModel: CashbackSetupPresenter? = null
        
        // Shows a number picker to choose the cashback rate.
        override fun onClick(view: View) {
            val vm = viewModel!!
            val cbRates = vm.setupData
            // No dialog appears while setupData is null.
            if (cbRates != null) {
                val activity = vm.activity
                val cashbackArrays = vm.locations
                val d = AlertDialog.Builder(activity)
                val dialogView = activity.layoutInflater.inflate(R.layout.view_dialog_numberpicker, null)
                d.setView(dialogView)
                val picker = dialogView.findViewById<View>(R.id.dialog_number_picker) as NumberPicker
                picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                // Picker indices run from 0 to size-1 over the location labels; with wrapping off,
                // the wheel stops at both ends.
                picker.maxValue = cashbackArrays.size - 1
                picker.wrapSelectorWheel = false
                // Preselects the index whose rate equals the current cashback percent. With rates
                // [1, 2, 5] and percent 2, index 1 is chosen. If nothing matches, index 0 stays,
                // and if several match, the last one wins.
                var selectedIndex = 0
                cbRates.cashbackRates.forEachIndexed { index, rate ->
                    if (rate == activity.setupCashbackViewModel.cashbackPercent) {
                        selectedIndex = index
                    }
                }
                picker.value = selectedIndex
                picker.displayedValues = cashbackArrays
                // Done passes the activity, the rate data and the picker to
                // CashbackRateDialogListener, which can then read the chosen index.
                d.setPositiveButton(activity.stringProvider.getString(R.string.cta_done), CashbackRateDialogListener(activity, cbRates, picker))
                d.setNegativeButton(activity.stringProvider.getString(R.string.cta_cancel), NoOpDialogListener.INSTANCE)
                val dialog = d.create()
                dialog.show()
            }
        }
    }
    companion object {
        /**
         * Maps the ids of views without bound expressions to their binding slots for mapBindings.
         */
        val sViewsWithIds: SparseIntArray
        
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tool_bar, 3)
            sViewsWithIds.put(R.id.radio_outlet, 4)
        }
    }
    
    /**
     * Clearing the layout tags and tagging the root with R.id.dataBinding links the views to this
     * binding; invalidateAll then forces the first full bind.
     */
    init {
        labelText.setTag(null)
        containerLayout.setTag(null)
        actionButton = bindings[1] as ActionButton
        actionButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
