/*
 * Binds a business and bank setup form to a SetupBankViewModel. Fourteen observables of the view
 * model fill edit texts, a spinner, a submit button and a collapsible section, and user edits flow
 * back through inverse listeners. Each observable change arrives in onFieldChange, which sets one
 * bit in mDirtyFlags; setViewModel sets the view-model bit and invalidateAll sets the full-rebind
 * bit. executeBindings takes and clears those bits under the lock, re-reads and re-registers only
 * the observables whose bits are set, and writes the matching views. Three nested click listeners
 * are created once and re-pointed at the current view model on each view-model rebind.
 */
package app.databinding

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.transition.TransitionManager
import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils
import app.setup.callbacks.SetupBankViewModel
import com.ixretro.android.R
import com.ixretro.android.ui.help.HelpActivity
import com.ixretro.android.ui.setup.SetupAddressActivity
import com.ixretro.android.widget.ActionButton
import com.ixretro.android.widget.LgTextView
import com.ixretro.android.widget.materialspinner.MaterialSpinner
import com.google.android.material.textfield.TextInputLayout

/**
 * Each view comes from a fixed index of the mapped bindings array and is passed to
 * AddressFormBinding in that constructor's parameter order. Index 1, the submit button, is the
 * only index from 0 to 26 not passed on, so it is kept here. The 14 is the number of observable
 * registration slots, matching codes 0 to 13 in onFieldChange.
 */
class SetupBusinessBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : AddressFormBinding(bindingComponent, root, 14, bindings[0] as FrameLayout, bindings[17] as ImageView, bindings[10] as EditText, bindings[7] as MaterialSpinner, bindings[9] as EditText, bindings[5] as EditText, bindings[6] as EditText, bindings[11] as EditText, bindings[15] as EditText, bindings[14] as EditText, bindings[21] as TextInputLayout, bindings[8] as TextInputLayout, bindings[19] as TextInputLayout, bindings[20] as TextInputLayout, bindings[24] as TextInputLayout, bindings[22] as TextInputLayout, bindings[26] as TextInputLayout, bindings[25] as TextInputLayout, bindings[23] as TextInputLayout, bindings[16] as View, bindings[18] as LgTextView, bindings[2] as LgTextView, bindings[4] as LgTextView, bindings[3] as LgTextView, bindings[13] as EditText, bindings[12] as EditText) {

    /**
     * Builds the 27-slot array, indices 0 to 26, from root, using viewIdToIndex for the views that
     * have ids.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdToIndex))

    /**
     * Each cachedText field holds the string last pushed into one edit text: D firstInput, J
     * secondInput, K thirdInput, L fourthInput, M fifthInput, N sixthInput, O seventhInput, T
     * ninthInput. executeBindings passes it to setTextIfChanged as the previous value and replaces
     * it only after all views are written. tenthInput has no cache.
     */
    var cachedTextD: String? = null
    var cachedTextJ: String? = null
    var cachedTextK: String? = null
    var cachedTextL: String? = null
    var cachedTextM: String? = null
    var cachedTextN: String? = null
    var cachedTextO: String? = null
    var cachedTextT: String? = null
    /**
     * The three listeners are created lazily on the first pass with a non-null view model and
     * reused afterwards; only their value is reassigned.
     */
    var mAddressClickListener: AddressClickListener? = null
    var mSeeMoreClickListener: SeeMoreClickListener? = null
    var mHelpClickListener: HelpClickListener? = null

    /**
     * Inverse half of the two-way binding for firstInput: copies its current text into
     * companyName. Nothing is stored while the view model or the field is null.
     */
    var textObserverD: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(firstInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val companyName = viewModel.companyName
                if (companyName != null) {
                    companyName.set(textString)
                }
            }
        }
    }
    /**
     * Stores the spinner selection from getSelectedPosition into bankName, which onFieldChange
     * treats as an ObservableInt. The forward direction is setSelectedPosition in executeBindings.
     */
    var labelObserverE: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val selectedString = AppUtils.Helpers.getSelectedPosition(stateSpinner)
            val viewModel = mViewModel
            if (viewModel != null) {
                val bankName = viewModel.bankName
                if (bankName != null) {
                    bankName.set(selectedString)
                }
            }
        }
    }
    /**
     * Copies secondInput's text into businessRegName, skipping a null view model or field.
     */
    var textObserverJ: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(secondInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val businessRegName = viewModel.businessRegName
                if (businessRegName != null) {
                    businessRegName.set(textString)
                }
            }
        }
    }
    /**
     * Copies thirdInput's text into businessRegNo, skipping a null view model or field.
     */
    var textObserverK: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(thirdInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val businessRegNo = viewModel.businessRegNo
                if (businessRegNo != null) {
                    businessRegNo.set(textString)
                }
            }
        }
    }
    /**
     * Copies fourthInput's text into bankAccNo, skipping a null view model or field.
     */
    var textObserverL: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(fourthInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val bankAccNo = viewModel.bankAccNo
                if (bankAccNo != null) {
                    bankAccNo.set(textString)
                }
            }
        }
    }
    /**
     * Copies fifthInput's text into outletName, skipping a null view model or field.
     */
    var textObserverM: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(fifthInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val outletName = viewModel.outletName
                if (outletName != null) {
                    outletName.set(textString)
                }
            }
        }
    }
    /**
     * Copies sixthInput's text into outletAddress. sixthInput also has AddressClickListener as its
     * click listener.
     */
    var textObserverN: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(sixthInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val outletAddress = viewModel.outletAddress
                if (outletAddress != null) {
                    outletAddress.set(textString)
                }
            }
        }
    }
    /**
     * Copies seventhInput's text into branchCode, which executeBindings reads back under bit 0x10.
     */
    var textObserverO: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(seventhInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val outletCity = viewModel.branchCode
                if (outletCity != null) {
                    outletCity.set(textString)
                }
            }
        }
    }
    /**
     * Copies ninthInput's text into phone, which executeBindings reads back under bit 0x40.
     */
    var textObserverT: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(ninthInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val zip = viewModel.phone
                if (zip != null) {
                    zip.set(textString)
                }
            }
        }
    }
    /**
     * Reads tenthInput through getInputText instead of getTextString and stores the result in
     * email. Its forward direction is setInputText, with no cached value.
     */
    var textObserverU: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = AppUtils.Helpers.getInputText(tenthInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val country = viewModel.email
                if (country != null) {
                    country.set(text)
                }
            }
        }
    }
    /**
     * Bits: 0x1 bankAccNo, 0x2 businessRegNo, 0x4 isExpanded, 0x8 email, 0x10 branchCode, 0x20
     * companyName, 0x40 phone, 0x80 businessRegName, 0x100 isSubmitEnabled, 0x200 bankNames, 0x400
     * bankName, 0x800 seeMoreText, 0x1000 outletName, 0x2000 outletAddress, 0x4000 view model
     * replaced, 0x8000 full rebind. Every mask in executeBindings is one field bit or'ed with
     * 0xc000, so a new view model or a full rebind refreshes every view. All reads and writes of
     * this field happen under synchronized(this).
     */
    var mDirtyFlags = -1L
    /**
     * Holds bindings index 1, the only view not handed to AddressFormBinding.
     */
    val submitButton: ActionButton

    init {
        // Clears the tags on the bound views once the array has been mapped.
        rootLayout.setTag(null)
        firstInput.setTag(null)
        stateSpinner.setTag(null)
        secondInput.setTag(null)
        thirdInput.setTag(null)
        fourthInput.setTag(null)
        fifthInput.setTag(null)
        sixthInput.setTag(null)
        seventhInput.setTag(null)
        submitButton = bindings[1] as ActionButton
        submitButton.setTag(null)
        inputLayout.setTag(null)
        secondLabel.setTag(null)
        thirdLabel.setTag(null)
        firstLabel.setTag(null)
        ninthInput.setTag(null)
        tenthInput.setTag(null)
        // Stores this binding on root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this)
        // Replaces the initial -1 in mDirtyFlags with only the full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll()
    }

    /**
     * Marks bit 0x4000. The next pass then re-reads every value, re-points every registration slot
     * to the new model's observables, and re-targets the click listeners. A null view model leaves
     * every value at its default.
     */
    public override fun setViewModel(viewModel: SetupBankViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    public override fun executeBindings() {
        // The flags are copied and zeroed in one locked step. A change reported during the pass
        // therefore sets a fresh bit for a later pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Each local keeps its default (null, false or 0) when its bit is clear or the view model
        // is null. The write blocks below use the same masks, so a default is written only when
        // its bit is set.
        val viewModel = mViewModel
        var countryValue: String? = null
        var submitEnabled = false
        var bankNameValue = 0
        var listener: AddressClickListener? = null
        var spinnerLabel = 0
        var buttonLabel = 0
        var listener2: SeeMoreClickListener? = null
        var seeMoreDrawable: Drawable? = null
        var listener3: HelpClickListener? = null
        var onSubmit: (() -> Unit)? = null
        var seeMoreTextValue: String? = null
        var stateVisibility = 0
        var banks: ObservableArrayList<String>? = null
        var businessRegNameValue: String? = null
        var expanded = false
        var companyNameValue: String? = null
        var businessRegNoValue: String? = null
        var bankAccNoValue: String? = null
        var outletNameValue: String? = null
        var outletAddressValue: String? = null
        var outletCityValue: String? = null
        var zipValue: String? = null

        // Skipped entirely when none of the sixteen field, view-model or rebind bits is set.
        if ((dirtyFlags and 0xffffL) != 0L) {
            if ((dirtyFlags and 0xc001L) != 0L) {
                val bankAccNo = viewModel?.bankAccNo
                // updateRegistration moves slot 0's listener to the current observable, or removes
                // it when that is null. This routes later changes of bankAccNo into onFieldChange
                // code 0. Each block below does the same for its own slot.
                updateRegistration(0, bankAccNo)
                if (bankAccNo != null) {
                    bankAccNoValue = bankAccNo.get()
                }
            }
            if ((dirtyFlags and 0xc002L) != 0L) {
                val businessRegNo = viewModel?.businessRegNo
                updateRegistration(1, businessRegNo)
                if (businessRegNo != null) {
                    businessRegNoValue = businessRegNo.get()
                }
            }
            // Example: when only isExpanded was toggled, dirtyFlags is 0x4 and 0x4 and 0xc004
            // gives 0x4. This block runs and picks ic_expand_less when expanded, otherwise
            // ic_expand_more.
            val expandedFlags = dirtyFlags and 0xc004L
            if (expandedFlags != 0L) {
                val isExpanded = viewModel?.isExpanded
                updateRegistration(2, isExpanded)
                if (isExpanded != null) {
                    expanded = isExpanded.get()
                }
                if (expandedFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (expanded) 131072L else 65536L
                }
                seeMoreDrawable = AppCompatResources.getDrawable(firstLabel.context, if (expanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more)
            }
            if ((dirtyFlags and 0xc008L) != 0L) {
                val country = viewModel?.email
                updateRegistration(3, country)
                if (country != null) {
                    countryValue = country.get()
                }
            }
            if ((dirtyFlags and 0xc010L) != 0L) {
                val outletCity = viewModel?.branchCode
                updateRegistration(4, outletCity)
                if (outletCity != null) {
                    outletCityValue = outletCity.get()
                }
            }
            if ((dirtyFlags and 0xc020L) != 0L) {
                val companyName = viewModel?.companyName
                updateRegistration(5, companyName)
                if (companyName != null) {
                    companyNameValue = companyName.get()
                }
            }
            // buttonLabel, onSubmit, spinnerLabel and isStateVisible are plain properties, not
            // observables. They are read only when the view model is replaced or on a full rebind,
            // so later changes to them reach the views only through setViewModel or invalidateAll.
            val viewModelFlags = dirtyFlags and 0xc000L
            if (viewModelFlags != 0L) {
                var stateVisible = false
                if (viewModel != null) {
                    buttonLabel = viewModel.buttonLabel
                    onSubmit = viewModel.onSubmit
                    // Each listener is reused and only its value is re-pointed at the current view
                    // model.
                    listener = mAddressClickListener ?: AddressClickListener().apply { mAddressClickListener = this }
                    listener.value = viewModel
                    spinnerLabel = viewModel.spinnerLabel
                    listener2 = mSeeMoreClickListener ?: SeeMoreClickListener().apply { mSeeMoreClickListener = this }
                    listener2.value = viewModel
                    stateVisible = viewModel.isStateVisible
                    listener3 = mHelpClickListener ?: HelpClickListener().apply { mHelpClickListener = this }
                    listener3.value = viewModel
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (stateVisible) 524288L else 262144L
                }
                // 0 is View.VISIBLE and 8 is View.GONE. With a null view model stateVisible stays
                // false, so inputLayout is hidden.
                stateVisibility = if (stateVisible) 0 else 8
            }
            if ((dirtyFlags and 0xc040L) != 0L) {
                val zip = viewModel?.phone
                updateRegistration(6, zip)
                if (zip != null) {
                    zipValue = zip.get()
                }
            }
            if ((dirtyFlags and 0xc080L) != 0L) {
                val businessRegName = viewModel?.businessRegName
                updateRegistration(7, businessRegName)
                if (businessRegName != null) {
                    businessRegNameValue = businessRegName.get()
                }
            }
            if ((dirtyFlags and 0xc100L) != 0L) {
                val isSubmitEnabled = viewModel?.isSubmitEnabled
                updateRegistration(8, isSubmitEnabled)
                if (isSubmitEnabled != null) {
                    submitEnabled = isSubmitEnabled.get()
                }
            }
            if ((dirtyFlags and 0xc200L) != 0L) {
                // bankNames is registered so that list changes set bit 0x200; the list itself goes
                // to the spinner unread.
                banks = viewModel?.bankNames
                updateRegistration(9, banks)
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                // bankName is an ObservableInt, so bankNameValue is a spinner position, 0 by
                // default.
                val bankName = viewModel?.bankName
                updateRegistration(10, bankName)
                if (bankName != null) {
                    bankNameValue = bankName.get()
                }
            }
            if ((dirtyFlags and 0xc800L) != 0L) {
                val seeMoreText = viewModel?.seeMoreText
                updateRegistration(11, seeMoreText)
                if (seeMoreText != null) {
                    seeMoreTextValue = seeMoreText.get()
                }
            }
            // 0xd000 is bit 0x1000 plus the two 0xc000 bits; 0xe000 below is 0x2000 plus the same.
            if ((dirtyFlags and 0xd000L) != 0L) {
                val outletName = viewModel?.outletName
                updateRegistration(12, outletName)
                if (outletName != null) {
                    outletNameValue = outletName.get()
                }
            }
            if ((dirtyFlags and 0xe000L) != 0L) {
                val outletAddress = viewModel?.outletAddress
                updateRegistration(13, outletAddress)
                if (outletAddress != null) {
                    outletAddressValue = outletAddress.get()
                }
            }
        }

        // Each mask is kept in a local so the cache updates at the end run under exactly the
        // condition that wrote the view.
        val companyNameChanged = dirtyFlags and 0xc020L
        if (companyNameChanged != 0L) {
            AppUtils.Helpers.setTextIfChanged(firstInput, cachedTextD, companyNameValue)
        }
        // 0x8000 is the full-rebind flag: the two-way listeners are attached only then
        if ((dirtyFlags and 0x8000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, textObserverD)
            AppUtils.Helpers.setSelectionListener(stateSpinner, labelObserverE)
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, textObserverJ)
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, textObserverK)
            TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, textObserverL)
            TextViewBindingAdapter.setTextWatcher(fifthInput, null, null, null, textObserverM)
            TextViewBindingAdapter.setTextWatcher(sixthInput, null, null, null, textObserverN)
            TextViewBindingAdapter.setTextWatcher(seventhInput, null, null, null, textObserverO)
            TextViewBindingAdapter.setTextWatcher(ninthInput, null, null, null, textObserverT)
            AppUtils.Helpers.setInputTextListener(tenthInput, textObserverU)
        }
        // With a null view model these write nulls and zeros. The click listeners on sixthInput,
        // thirdLabel and firstLabel are removed, the submit action is cleared and inputLayout is
        // hidden.
        if ((dirtyFlags and 0xc000L) != 0L) {
            stateSpinner.labelText = spinnerLabel
            sixthInput.setOnClickListener(listener)
            submitButton.setLabelButton(buttonLabel)
            submitButton.onClickedAction = onSubmit
            inputLayout.visibility = stateVisibility
            // thirdLabel opens help and firstLabel toggles the collapsible section.
            thirdLabel.setOnClickListener(listener3)
            firstLabel.setOnClickListener(listener2)
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            // This runs before the spinnerData block below, so on a full rebind the position is
            // set before the list is replaced.
            AppUtils.Helpers.setSelectedPosition(stateSpinner, bankNameValue)
        }
        if ((dirtyFlags and 0xc200L) != 0L) {
            // A null bankNames list or a null view model gives the spinner an empty list.
            stateSpinner.spinnerData = banks ?: emptyList()
        }
        val businessRegNameChanged = dirtyFlags and 0xc080L
        if (businessRegNameChanged != 0L) {
            // setTextIfChanged receives the cache from the previous pass together with the new
            // value.
            AppUtils.Helpers.setTextIfChanged(secondInput, cachedTextJ, businessRegNameValue)
        }
        val businessRegNoChanged = dirtyFlags and 0xc002L
        if (businessRegNoChanged != 0L) {
            AppUtils.Helpers.setTextIfChanged(thirdInput, cachedTextK, businessRegNoValue)
        }
        val bankAccNoChanged = dirtyFlags and 0xc001L
        if (bankAccNoChanged != 0L) {
            AppUtils.Helpers.setTextIfChanged(fourthInput, cachedTextL, bankAccNoValue)
        }
        val outletNameChanged = dirtyFlags and 0xd000L
        if (outletNameChanged != 0L) {
            AppUtils.Helpers.setTextIfChanged(fifthInput, cachedTextM, outletNameValue)
        }
        val outletAddressChanged = dirtyFlags and 0xe000L
        if (outletAddressChanged != 0L) {
            AppUtils.Helpers.setTextIfChanged(sixthInput, cachedTextN, outletAddressValue)
        }
        val outletCityChanged = dirtyFlags and 0xc010L
        if (outletCityChanged != 0L) {
            AppUtils.Helpers.setTextIfChanged(seventhInput, cachedTextO, outletCityValue)
        }
        if ((dirtyFlags and 0xc100L) != 0L) {
            // Enabled state follows isSubmitEnabled; with a null view model it is false.
            submitButton.setEnabledButton(submitEnabled)
        }
        if ((dirtyFlags and 0xc004L) != 0L) {
            val view: View = secondLabel
            val rootView = view.rootView
            // beginDelayedTransition on the window's root view animates the visibility change made
            // right after it. secondLabel is shown when expanded and gone otherwise, and the arrow
            // drawable is updated in the same step.
            TransitionManager.beginDelayedTransition(rootView as ViewGroup, null)
            view.visibility = if (expanded) 0 else 8
            firstLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, seeMoreDrawable, null)
        }
        if ((dirtyFlags and 0xc800L) != 0L) {
            // SeeMoreClickListener sets seeMoreText to the see-less or see-more string, and the
            // new text lands on firstLabel here.
            TextViewBindingAdapter.setText(firstLabel, seeMoreTextValue)
        }
        val zipChanged = dirtyFlags and 0xc040L
        if (zipChanged != 0L) {
            AppUtils.Helpers.setTextIfChanged(ninthInput, cachedTextT, zipValue)
        }
        if ((dirtyFlags and 0xc008L) != 0L) {
            // tenthInput is written with setInputText and has no cache to compare against.
            AppUtils.Helpers.setInputText(tenthInput, countryValue)
        }
        // Caches are updated only after every view write, so each setTextIfChanged above compared
        // against the value from the previous pass.
        if (companyNameChanged != 0L) {
            cachedTextD = companyNameValue
        }
        if (businessRegNameChanged != 0L) {
            cachedTextJ = businessRegNameValue
        }
        if (businessRegNoChanged != 0L) {
            cachedTextK = businessRegNoValue
        }
        if (bankAccNoChanged != 0L) {
            cachedTextL = bankAccNoValue
        }
        if (outletNameChanged != 0L) {
            cachedTextM = outletNameValue
        }
        if (outletAddressChanged != 0L) {
            cachedTextN = outletAddressValue
        }
        if (outletCityChanged != 0L) {
            cachedTextO = outletCityValue
        }
        if (zipChanged != 0L) {
            cachedTextT = zipValue
        }
    }

    /**
     * True while any bit is set, including the full-rebind bit that stays set until the first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns instead of or-ing. Pending field bits are dropped because 0x8000 makes every block
     * in executeBindings run anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32768L
        }
        requestRebind()
    }

    /**
     * code is the slot given to updateRegistration and maps to bit 1 shl code; for example, slot 3
     * maps to 0x8 and slot 10 maps to 0x400. selection is the property id reported by the
     * observable, and only 0 marks the field dirty. The return value tells the caller whether the
     * binding became dirty.
     */
    public override fun onFieldChange(code: Int, locales: Any?, selection: Int): Boolean {
        when (code) {
            0 -> {
                val firstCard = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            1 -> {
                val firstInput = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            2 -> {
                val secondCard = locales as ObservableBoolean?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            3 -> {
                val secondInput = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            4 -> {
                val thirdCard = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            5 -> {
                val thirdInput = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            6 -> {
                val fourthCard = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
            7 -> {
                val fourthInput = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
            8 -> {
                val fifthCard = locales as ObservableBoolean?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
            9 -> {
                val fifthInput = locales as ObservableArrayList<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
            10 -> {
                val sixthCard = locales as ObservableInt?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
            11 -> {
                val sixthInput = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
            12 -> {
                val seventhCard = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
            13 -> {
                val seventhInput = locales as ObservableField<*>?
                if (selection != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        // Codes outside 0 to 13 leave the flags untouched and report no change.
        return false

    }

    /**
     * Bound to thirdLabel, and opens the help screen from the clicked view's context.
     */
    class HelpClickListener : View.OnClickListener {
        /**
         * executeBindings sets it only from a non-null view model; with a null view model it
         * detaches the listener instead.
         */
        var value: SetupBankViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            // The click is recorded with the current company and outlet names before the help screen
            // opens.
            AppUtils.Helpers.trackButtonClick(viewModel.analyticTracker, ButtonName.btn_help_contact, PageName.payment_setup2_business,
                    partnerName = viewModel.userDataManager.getUserProfile().get().partnerName, outletName = viewModel.userDataManager.getUserSettings().get().name)
            HelpActivity.start(view.context)
        }
    }

    /**
     * Bound to firstLabel, and toggles the collapsible section.
     */
    class SeeMoreClickListener : View.OnClickListener {
        var value: SetupBankViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            val isExpanded = viewModel.isExpanded
            // Flipping isExpanded fires slot 2, and the rebind that follows toggles secondLabel
            // and the arrow drawable.
            isExpanded.set(!isExpanded.get())
            val seeMoreText = viewModel.seeMoreText
            // isExpanded is read after the flip, so going from collapsed to expanded picks
            // common_see_less. Setting seeMoreText then fires slot 11, which updates firstLabel's
            // text.
            val text = viewModel.stringProvider.getString(if (viewModel.isExpanded.get()) R.string.common_see_less else R.string.common_see_more)
            seeMoreText.set(text)
        }
    }

    /**
     * This listener is bound as the click listener of sixthInput. Tapping the address field
     * opens a separate screen instead of typing into it.
     */
    class AddressClickListener : View.OnClickListener {
        /**
         * Re-pointed on every view-model rebind; onClick asserts it non-null.
         */
        var value: SetupBankViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            // Launches from the view model's context, not the clicked view's. That context must be
            // an Activity, or the cast throws ClassCastException. The result returns to that
            // activity's onActivityResult with request code 101.
            val context = viewModel.context
            val intent = Intent(context, SetupAddressActivity::class.java)
            (context as Activity).startActivityForResult(intent, 101)
        }
    }

    companion object {
        // views that have an id in the layout, mapped to their binding index
        @JvmField
        val viewIdToIndex: SparseIntArray = SparseIntArray().apply {
            // Indices 16 to 26 cover the toolbar, the bank image, the cashback text and the eight
            // TextInputLayouts passed to the superclass. Indices 0 to 15 have no entry here.
            put(R.id.tool_bar, 16)
            put(R.id.img_bank, 17)
            put(R.id.txt_cashback, 18)
            put(R.id.til_business_reg_name, 19)
            put(R.id.til_business_reg_no, 20)
            put(R.id.til_bank_acc_no, 21)
            put(R.id.til_name, 22)
            put(R.id.til_phone, 23)
            put(R.id.til_email, 24)
            put(R.id.til_outlet_name, 25)
            put(R.id.til_outlet_addr, 26)
        }
    }
}
