/*
 * Binds an e-card settings screen to an ECardSettingsViewModel, filling prices, rates, plan texts,
 * backgrounds and click handlers from it. The constructor collects the layout's views into
 * numbered slots, hands most of them to ProfileDetailBinding and keeps five itself. Setting the
 * view model, or a change to its observable discount label, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and writes only the
 * views those bits cover. Clickable views get nested listener classes that are created once and
 * pointed at the current view model on every rebind. Edits to the discount label text flow back
 * through an inverse binding listener.
 */
package app.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils.Helpers.countryOf
import app.analytics.tracker.showFancyDialog
import app.analytics.tracker.progressDialog
import app.analytics.tracker.AppUtils.Helpers.loadDraweeImage
import app.analytics.tracker.logButtonClick
import app.analytics.tracker.AppUtils.Helpers.setVisibleIfTrue
import app.common.AppScreen
import app.common.ButtonStyle
import app.common.UrlBuilder
import app.data.UserDataManager
import app.ecard.submit.ECardErrorHandler
import app.ecard.submit.ECardLoadAction
import app.ecard.submit.ECardSettingsViewModel
import app.ecard.submit.ECardSubmitProgressShower
import app.ecard.submit.ECardSubmitSuccessHandler
import app.model.Company
import app.model.Country
import app.model.ECardPreviewValue
import app.model.Outlet
import app.model.User
import app.request.CreateECardRequest
import com.facebook.drawee.view.SimpleDraweeView
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import com.ixretro.android.ui.help.HelpActivity
import com.ixretro.android.widget.LgTextView
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Each cast assumes the view in that slot has that type, so moving or retyping a view in the
 * layout fails with a ClassCastException when the binding is built. Slots 28 to 44 are filled
 * through sViewIdsMap. The 1 passed to the base is the count of observed fields: only the discount
 * label, registered in slot 0.
 */
open class EcardDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProfileDetailBinding(
    bindingComponent, root, 1,
    bindings[0] as ConstraintLayout,
    bindings[13] as ImageView,
    bindings[1] as SimpleDraweeView,
    bindings[33] as ImageView,
    bindings[22] as ImageView,
    bindings[41] as ImageView,
    bindings[38] as ImageView,
    bindings[18] as ImageView,
    bindings[26] as LgTextView,
    bindings[44] as LgTextView,
    bindings[27] as LgTextView,
    bindings[28] as View,
    bindings[24] as LgTextView,
    bindings[36] as LgTextView,
    bindings[14] as LgTextView,
    bindings[35] as LgTextView,
    bindings[12] as LgTextView,
    bindings[4] as LgTextView,
    bindings[3] as LgTextView,
    bindings[6] as LgTextView,
    bindings[5] as LgTextView,
    bindings[15] as LgTextView,
    bindings[16] as LgTextView,
    bindings[42] as LgTextView,
    bindings[43] as LgTextView,
    bindings[8] as LgTextView,
    bindings[9] as LgTextView,
    bindings[39] as LgTextView,
    bindings[2] as LgTextView,
    bindings[37] as LgTextView,
    bindings[40] as LgTextView,
    bindings[10] as LgTextView,
    bindings[11] as LgTextView,
    bindings[17] as LgTextView,
    bindings[19] as LgTextView,
    bindings[34] as FrameLayout,
    bindings[29] as View,
    bindings[30] as View,
    bindings[31] as View,
    bindings[32] as ConstraintLayout
) {

    /**
     * Listener cache. Each field stays null until the first rebind that has a non-null view model.
     * After that the same instance is reused and only its value is replaced, so a view keeps one
     * listener object across view model changes.
     */
    @JvmField
    var mViewModelOnDidClickPaymentPurchaseInfoAndroidViewViewOnClickListener: PaymentUponPurchaseClickListener? = null
    @JvmField
    var mViewModelOnDidClickSubmitECardAndroidViewViewOnClickListener: SubmitClickListener? = null
    @JvmField
    var mViewModelOnDidClickHelpButtonAndroidViewViewOnClickListener: HelpClickListener? = null
    @JvmField
    var mViewModelOnDidClickCommissionInfoAndroidViewViewOnClickListener: CommissionClickListener? = null
    @JvmField
    var mViewModelOnDidClickFaqButtonAndroidViewViewOnClickListener: FaqClickListener? = null
    @JvmField
    var mViewModelOnDidClickTakebackProfitInfoAndroidViewViewOnClickListener: TakebackProfitClickListener? = null
    @JvmField
    var mViewModelOnDidClickShowTncAndroidViewViewOnClickListener: TncClickListener? = null

    // Writes the edited discount label back into the view model
    @JvmField
    val textQandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        // Runs when the discount label's text changes. It reads the view's current text as a
        // String.
        val text = TextViewBindingAdapter.getTextString(txtDiscountLabel)
        val viewModel = mViewModel
        // If either the view model or its discountLabel is null, the edit is dropped and nothing
        // is stored.
        if (viewModel != null) {
            val discountLabel = viewModel.discountLabel
            if (discountLabel != null) {
                // Setting the field reports a change back into onFieldChange, which marks 0x1. The
                // rebind that follows writes the same text back, and the adapter's setText leaves
                // the view alone when the text is unchanged, so the round trip stops there.
                discountLabel.set(text)
            }
        }
    }

    // 0x1: discount label changed, 0x2: view model changed, 0x4: full rebind
    @JvmField
    var mDirtyFlags = -1L

    /**
     * These five views are not parameters of ProfileDetailBinding, so this class reads them itself
     * from slots 20, 21, 23, 25 and 7 in the init block.
     */
    @JvmField
    val txtEcardDesc: LgTextView
    @JvmField
    val viewCommissionRate: ConstraintLayout
    @JvmField
    val viewHelpButton: ConstraintLayout
    @JvmField
    val viewLookAtFaq: ConstraintLayout
    @JvmField
    val viewReachOutButton: ConstraintLayout

    // The layout's bound views by their ids' names; ProfileDetailBinding keeps them by position.
    private val imgCommissionInfo: ImageView get() = iconLeft
    private val imgCompanyLogo: SimpleDraweeView get() = photo
    private val imgPaymentInfo: ImageView get() = iconRight
    private val imgTakebackProfitInfo: ImageView get() = statusIcon
    private val btnSubmit: LgTextView get() = titleText
    private val txtEcardCount: LgTextView get() = textN
    private val txtDiscountRateValue: LgTextView get() = textO
    private val txtCommissionRateValue: LgTextView get() = textP
    /**
     * txtDiscountLabel is the only two-way view. The inverse listener reads it, and
     * executeBindings attaches the text watcher to it.
     */
    private val txtDiscountLabel: LgTextView get() = textQ
    private val txtPlanSubtitle: LgTextView get() = textR
    private val txtPlanTitle: LgTextView get() = textS
    private val txtPlanOriginalPrice: LgTextView get() = textT
    private val txtPlanDescription: LgTextView get() = textU
    private val txtGstLabel: LgTextView get() = textV
    /**
     * Unlike its neighbours, this one maps to statusPublicText rather than a textX slot.
     */
    private val txtGstValue: LgTextView get() = statusPublicText
    private val txtOriginalPrice: LgTextView get() = textW
    private val txtOriginalPriceValue: LgTextView get() = textX
    private val txtCompanyName: LgTextView get() = textY
    private val txtSellingPrice: LgTextView get() = textZ
    private val txtSellingPriceValue: LgTextView get() = textC0
    private val txtTakebackProfit: LgTextView get() = textD0
    private val txtTnc: LgTextView get() = textE0

    /**
     * Public entry point. mapBindings fills a 45-slot array, indices 0 to 44, matching the highest
     * index cast in the private constructor. Views identified only by id are placed through
     * sViewIdsMap.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewIdsMap))

    /**
     * Runs after the base constructor, so the base's view properties already exist. The
     * constructor parameter bindings is still in scope here for the five views this class keeps.
     */
    init {
        // Clearing the tags removes the markers that mapBindings used to locate views, so the
        // views end up with no tag of their own.
        rootLayout.tag = null
        imgCommissionInfo.tag = null
        imgCompanyLogo.tag = null
        imgPaymentInfo.tag = null
        imgTakebackProfitInfo.tag = null
        txtEcardDesc = bindings[20] as LgTextView
        txtEcardDesc.tag = null
        viewCommissionRate = bindings[21] as ConstraintLayout
        viewCommissionRate.tag = null
        viewHelpButton = bindings[23] as ConstraintLayout
        viewHelpButton.tag = null
        viewLookAtFaq = bindings[25] as ConstraintLayout
        viewLookAtFaq.tag = null
        viewReachOutButton = bindings[7] as ConstraintLayout
        viewReachOutButton.tag = null
        btnSubmit.tag = null
        txtTnc.tag = null
        txtEcardCount.tag = null
        txtCommissionRateValue.tag = null
        txtDiscountRateValue.tag = null
        txtDiscountLabel.tag = null
        txtPlanOriginalPrice.tag = null
        txtOriginalPrice.tag = null
        txtSellingPrice.tag = null
        txtGstLabel.tag = null
        txtGstValue.tag = null
        txtPlanTitle.tag = null
        txtOriginalPriceValue.tag = null
        txtCompanyName.tag = null
        txtPlanSubtitle.tag = null
        txtSellingPriceValue.tag = null
        txtPlanDescription.tag = null
        txtTakebackProfit.tag = null
        // Tagging the root with this binding lets a binding lookup on the root view find this
        // instance again.
        root.setTag(R.id.dataBinding, this)
        // mDirtyFlags starts at -1 from its initializer, which runs before this block.
        // invalidateAll replaces that with 0x4, so the first executeBindings does a full bind,
        // including attaching the text watcher.
        invalidateAll()
    }

    /**
     * mViewModel is a base-class field. It is stored before the flag is raised, so the rebind that
     * the flag triggers reads the new value.
     */
    override fun setViewModel(viewModel: ECardSettingsViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Notifies observers of this binding, under that property id, that its view model changed.
        notifyPropertyChanged(5)
        requestRebind()
    }

    public override fun executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being written sets fresh bits and causes another pass, instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        // Every value starts as null, false or 0. With a null view model, the views are bound with
        // null texts, null backgrounds and null listeners, and the plan, GST and multi-plan views
        // are given a false flag.
        var viewModelDiscountLabel: String? = null
        var originalPriceWithCurrency: String? = null
        var gstText: String? = null
        var sellingPriceText: String? = null
        var commissionRateText: String? = null
        var gstVisible = false
        var companyName: String? = null
        var viewModelOnDidClickFaqButtonAndroidViewViewOnClickListener: FaqClickListener? = null
        var viewModelOnDidClickPaymentPurchaseInfoAndroidViewViewOnClickListener: PaymentUponPurchaseClickListener? = null
        var viewModelEcardCountTexts: Array<String>? = null
        var viewModelOnDidClickHelpButtonAndroidViewViewOnClickListener: HelpClickListener? = null
        var viewModelOnDidClickSubmitECardAndroidViewViewOnClickListener: SubmitClickListener? = null
        var viewModelOnDidClickTakebackProfitInfoAndroidViewViewOnClickListener: TakebackProfitClickListener? = null
        var viewModelOnDidClickShowTncAndroidViewViewOnClickListener: TncClickListener? = null
        var viewModelHintOutlineBackground: GradientDrawable? = null
        var viewModelSelectedBackground: GradientDrawable? = null
        var viewModelUnselectedBackground: GradientDrawable? = null
        var viewModelEcardPlanTexts: Array<String>? = null
        var viewModelHintBackground: GradientDrawable? = null
        var discountRateText: String? = null
        var takebackProfit: String? = null
        var viewModelHighlightBackground: GradientDrawable? = null
        var commissionRateBackground: Drawable? = null
        var sellingPriceWithCurrency: String? = null
        var viewModelHasMultiplePlans = false
        var commissionRateTextColor = 0
        var companyLogoURL: String? = null
        var viewModelOnDidClickCommissionInfoAndroidViewViewOnClickListener: CommissionClickListener? = null
        var originalPriceText: String? = null

        // 0x7 matches any pending change, whether that is the label, the view model or a full
        // rebind.
        if ((dirtyFlags and 0x7L) != 0L) {
            // Derived values are recomputed only when the view model changed or a full rebind was
            // requested. A change to the discount label alone skips this work.
            val viewModelChanged = dirtyFlags and 0x6L
            if (viewModelChanged != 0L) {
                var userDataManager: UserDataManager? = null
                var hideGst = false
                var eCardPreview: ECardPreviewValue? = null
                if (viewModel != null) {
                    // The same pattern repeats for each listener: create it on first use, cache it
                    // in its field, then point it at the current view model.
                    var paymentUponPurchaseListener = mViewModelOnDidClickPaymentPurchaseInfoAndroidViewViewOnClickListener
                    if (paymentUponPurchaseListener == null) {
                        paymentUponPurchaseListener = PaymentUponPurchaseClickListener()
                        mViewModelOnDidClickPaymentPurchaseInfoAndroidViewViewOnClickListener = paymentUponPurchaseListener
                    }
                    paymentUponPurchaseListener.value = viewModel
                    viewModelOnDidClickPaymentPurchaseInfoAndroidViewViewOnClickListener = paymentUponPurchaseListener
                    viewModelSelectedBackground = viewModel.selectedBackground
                    var submitListener = mViewModelOnDidClickSubmitECardAndroidViewViewOnClickListener
                    if (submitListener == null) {
                        submitListener = SubmitClickListener()
                        mViewModelOnDidClickSubmitECardAndroidViewViewOnClickListener = submitListener
                    }
                    submitListener.value = viewModel
                    viewModelOnDidClickSubmitECardAndroidViewViewOnClickListener = submitListener
                    var helpListener = mViewModelOnDidClickHelpButtonAndroidViewViewOnClickListener
                    if (helpListener == null) {
                        helpListener = HelpClickListener()
                        mViewModelOnDidClickHelpButtonAndroidViewViewOnClickListener = helpListener
                    }
                    helpListener.value = viewModel
                    viewModelOnDidClickHelpButtonAndroidViewViewOnClickListener = helpListener
                    viewModelUnselectedBackground = viewModel.unselectedBackground
                    viewModelHintBackground = viewModel.hintBackground
                    viewModelHasMultiplePlans = viewModel.hasMultiplePlans
                    viewModelHintOutlineBackground = viewModel.hintOutlineBackground
                    var commissionListener = mViewModelOnDidClickCommissionInfoAndroidViewViewOnClickListener
                    if (commissionListener == null) {
                        commissionListener = CommissionClickListener()
                        mViewModelOnDidClickCommissionInfoAndroidViewViewOnClickListener = commissionListener
                    }
                    commissionListener.value = viewModel
                    viewModelOnDidClickCommissionInfoAndroidViewViewOnClickListener = commissionListener
                    var faqListener = mViewModelOnDidClickFaqButtonAndroidViewViewOnClickListener
                    if (faqListener == null) {
                        faqListener = FaqClickListener()
                        mViewModelOnDidClickFaqButtonAndroidViewViewOnClickListener = faqListener
                    }
                    faqListener.value = viewModel
                    viewModelOnDidClickFaqButtonAndroidViewViewOnClickListener = faqListener
                    viewModelEcardCountTexts = viewModel.countTexts
                    eCardPreview = viewModel.eCardPreviewValue
                    var takebackProfitListener = mViewModelOnDidClickTakebackProfitInfoAndroidViewViewOnClickListener
                    if (takebackProfitListener == null) {
                        takebackProfitListener = TakebackProfitClickListener()
                        mViewModelOnDidClickTakebackProfitInfoAndroidViewViewOnClickListener = takebackProfitListener
                    }
                    takebackProfitListener.value = viewModel
                    viewModelOnDidClickTakebackProfitInfoAndroidViewViewOnClickListener = takebackProfitListener
                    var tncListener = mViewModelOnDidClickShowTncAndroidViewViewOnClickListener
                    if (tncListener == null) {
                        tncListener = TncClickListener()
                        mViewModelOnDidClickShowTncAndroidViewViewOnClickListener = tncListener
                    }
                    tncListener.value = viewModel
                    viewModelOnDidClickShowTncAndroidViewViewOnClickListener = tncListener
                    userDataManager = viewModel.userDataManager
                    // isMyPlan drives GST visibility. When it is true, the GST label and value are
                    // hidden.
                    hideGst = viewModel.isMyPlan
                    viewModelEcardPlanTexts = viewModel.planTexts
                    viewModelHighlightBackground = viewModel.highlightBackground
                }
                // Without a preview, every number stays 0, so the prices read "0", the rates read
                // "0%", and commission counts as disabled.
                var sellingPrice = 0
                var discountRate = 0
                var commissionRate = 0
                var originalPrice = 0
                var commissionEnabled = false
                var gst = 0
                if (eCardPreview != null) {
                    sellingPrice = eCardPreview.sellingPrice
                    discountRate = eCardPreview.discountRate
                    takebackProfit = eCardPreview.takebackProfit
                    commissionRate = eCardPreview.commissionRate
                    originalPrice = eCardPreview.originalPrice
                    commissionEnabled = eCardPreview.commissionEnabled
                    gst = eCardPreview.gst
                }
                // Both calls return holders whose values are read and cast further down.
                val companyResult = userDataManager?.getUserProfile()
                val userResult = userDataManager?.getCurrentUser()
                gstVisible = !hideGst
                sellingPriceText = sellingPrice.toString()
                val discountRateValue = discountRate.toString()
                val commissionRateValue = commissionRate.toString()
                originalPriceText = originalPrice.toString()
                val commissionDisabled = !commissionEnabled
                val gstValue = gst.toString()
                // A disabled commission chooses the strikethrough background and gray text below.
                // An enabled commission gets no background and the fave_text colour.
                if (viewModelChanged != 0L) {
                    dirtyFlags = if (commissionDisabled) {
                        dirtyFlags or 0x10L or 0x40L
                    } else {
                        dirtyFlags or 0x8L or 0x20L
                    }
                }
                // A null stored value leaves the company or user null, so the logo URL and name
                // stay null and the currency is looked up through a null user.
                val company = if (companyResult != null) companyResult.get() as Company? else null
                val user = if (userResult != null) userResult.get() as User? else null
                // For example, a discountRate of 15 becomes "15%", and a commissionRate of 5
                // becomes "5%".
                discountRateText = discountRateValue + '%'
                commissionRateText = commissionRateValue + '%'
                commissionRateBackground = if (commissionDisabled) {
                    AppCompatResources.getDrawable(txtCommissionRateValue.context, R.drawable.strikethrough_gray)
                } else {
                    null
                }
                commissionRateTextColor = if (commissionDisabled) {
                    ViewDataBinding.getColorFromResource(txtCommissionRateValue, R.color.gray)
                } else {
                    ViewDataBinding.getColorFromResource(txtCommissionRateValue, R.color.fave_text)
                }
                gstText = gstValue + '%'
                if (company != null) {
                    companyLogoURL = company.logoURL
                    companyName = company.partnerName
                }
                val city = user?.city
                val currency = city?.currency
                // The currency is put directly in front of the number with no separator. With
                // selling price 90, the text is the currency string followed by "90".
                sellingPriceWithCurrency = currency + sellingPriceText
                originalPriceWithCurrency = currency + originalPriceText
            }
            // This is outside the view-model block, so a label-only change (0x1) still re-reads
            // the label. updateRegistration observes the field in slot 0 and drops the observation
            // of any previous field. A null label reads as null text.
            val discountLabel = viewModel?.discountLabel
            updateRegistration(0, discountLabel)
            if (discountLabel != null) {
                viewModelDiscountLabel = discountLabel.get()
            }
        }
        // View writes in this block run only for a new view model or a full rebind. Listeners,
        // images, backgrounds and prices are left alone when only the discount label changed.
        if ((dirtyFlags and 0x6L) != 0L) {
            imgCommissionInfo.setOnClickListener(viewModelOnDidClickCommissionInfoAndroidViewViewOnClickListener)
            loadDraweeImage(imgCompanyLogo, companyLogoURL, false, false, 0.0f, 0.0f)
            imgPaymentInfo.setOnClickListener(viewModelOnDidClickPaymentPurchaseInfoAndroidViewViewOnClickListener)
            imgTakebackProfitInfo.setOnClickListener(viewModelOnDidClickTakebackProfitInfoAndroidViewViewOnClickListener)
            // The description, the commission row and the help button are shown only when the view
            // model reports more than one plan.
            setVisibleIfTrue(txtEcardDesc, viewModelHasMultiplePlans)
            setVisibleIfTrue(viewCommissionRate, viewModelHasMultiplePlans)
            setVisibleIfTrue(viewHelpButton, viewModelHasMultiplePlans)
            viewHelpButton.background = viewModelHintOutlineBackground
            viewHelpButton.setOnClickListener(viewModelOnDidClickHelpButtonAndroidViewViewOnClickListener)
            viewLookAtFaq.background = viewModelHintBackground
            viewLookAtFaq.setOnClickListener(viewModelOnDidClickFaqButtonAndroidViewViewOnClickListener)
            btnSubmit.background = viewModelSelectedBackground
            btnSubmit.setOnClickListener(viewModelOnDidClickSubmitECardAndroidViewViewOnClickListener)
            txtTnc.setOnClickListener(viewModelOnDidClickShowTncAndroidViewViewOnClickListener)
            // LgTextView.setArguments receives the count texts here. Title, subtitle and
            // description further down all receive the same planTexts array.
            txtEcardCount.setArguments(viewModelEcardCountTexts)
            txtCommissionRateValue.background = commissionRateBackground
            TextViewBindingAdapter.setText(txtCommissionRateValue, commissionRateText)
            txtCommissionRateValue.setTextColor(commissionRateTextColor)
            TextViewBindingAdapter.setText(txtDiscountRateValue, discountRateText)
            txtDiscountLabel.background = viewModelHighlightBackground
            txtPlanOriginalPrice.background = viewModelUnselectedBackground
            // txtPlanOriginalPrice and txtOriginalPrice both get the currency-prefixed original
            // price, while txtOriginalPriceValue gets the bare number.
            TextViewBindingAdapter.setText(txtPlanOriginalPrice, originalPriceWithCurrency)
            TextViewBindingAdapter.setText(txtOriginalPrice, originalPriceWithCurrency)
            TextViewBindingAdapter.setText(txtSellingPrice, sellingPriceWithCurrency)
            // The GST label and value share gstVisible, so they are shown or hidden together.
            setVisibleIfTrue(txtGstLabel, gstVisible)
            TextViewBindingAdapter.setText(txtGstValue, gstText)
            setVisibleIfTrue(txtGstValue, gstVisible)
            txtPlanTitle.setArguments(viewModelEcardPlanTexts)
            TextViewBindingAdapter.setText(txtOriginalPriceValue, originalPriceText)
            TextViewBindingAdapter.setText(txtCompanyName, companyName)
            txtPlanSubtitle.setArguments(viewModelEcardPlanTexts)
            TextViewBindingAdapter.setText(txtSellingPriceValue, sellingPriceText)
            txtPlanDescription.setArguments(viewModelEcardPlanTexts)
            TextViewBindingAdapter.setText(txtTakebackProfit, takebackProfit)
        }
        // The discount label text is written on every pending change, including a label-only one.
        if ((dirtyFlags and 0x7L) != 0L) {
            TextViewBindingAdapter.setText(txtDiscountLabel, viewModelDiscountLabel)
        }
        // The watcher that feeds textQandroidTextAttrChanged is attached only on a full rebind.
        // That happens at construction through invalidateAll, or on any later invalidateAll.
        if ((dirtyFlags and 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(txtDiscountLabel, null, null, null, textQandroidTextAttrChanged)
        }
    }

    /**
     * Returns true while any dirty bit is set.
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
     * Overwrites the flags instead of OR-ing into them. That is enough because 0x4 lies inside
     * both the 0x7 and the 0x6 masks in executeBindings, so a full rebind covers every block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * localFieldId 0 is the discount label registered in executeBindings, and any other slot is
     * ignored. Only a change reported with field id 0 marks 0x1 and returns true. Any other field
     * id returns false and causes no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Opens the terms page for the current user's country in a viewer chosen through ACTION_VIEW.
     */
    open class TncClickListener : View.OnClickListener {
        @JvmField
        var value: ECardSettingsViewModel? = null

        override fun onClick(view: View) {
            // value is always assigned before executeBindings attaches this listener. When the
            // view model is null, the view gets a null listener instead.
            val viewModel = value!!
            val userResult = viewModel.userDataManager.getCurrentUser()
            var country: Country? = null
            if (userResult != null) {
                val user = userResult.get() as User?
                if (user != null) {
                    country = countryOf(user)
                }
            }
            // Only MY and SG map to a URL string resource. Any other country, a missing user, or a
            // null holder leads to an empty string.
            val url = when (country) {
                Country.MY -> viewModel.context.getString(R.string.TNC_MY)
                Country.SG -> viewModel.context.getString(R.string.TNC_SG)
                else -> ""
            }
            // An empty URL means no supported country, so the click does nothing and no activity
            // is started.
            if (url.isEmpty()) {
                return
            }
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            viewModel.context.startActivity(intent)
        }
    }

    /**
     * Shows an info dialog about the takeback profit. Only MY gets its own description. Every
     * other case, including no user, uses the SG text.
     */
    open class TakebackProfitClickListener : View.OnClickListener {
        @JvmField
        var value: ECardSettingsViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            val context = viewModel.context
            val drawable = context.getDrawable(R.drawable.ic_takeback_profit)
            val userResult = viewModel.userDataManager.getCurrentUser()
            var country: Country? = null
            if (userResult != null) {
                val user = userResult.get() as User?
                if (user != null) {
                    country = countryOf(user)
                }
            }
            context.showFancyDialog(
                imageDrawable = drawable,
                titleTextId = R.string.ecards_dialog_takeback_profit_title,
                descriptionTextId = if (country == Country.MY) R.string.ecards_dialog_takeback_profit_desc_my
                else R.string.ecards_dialog_takeback_profit_desc_sg,
                primaryActionButtonTextId = R.string.cta_got_it,
                primaryActionButtonStyle = ButtonStyle.NORMAL_GREEN,
                isCancelable = true
            ).show()
        }
    }

    /**
     * Logs the FAQ button click with the company's partner name and the outlet name, then opens
     * the FAQ screen URL in WebViewActivity with a toolbar.
     */
    open class FaqClickListener : View.OnClickListener {
        @JvmField
        var value: ECardSettingsViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            // The log call comes before navigation. Both holders are read with get() and cast to
            // non-null types.
            viewModel.analyticTracker.logButtonClick(
                ButtonName.btn_ecard_faq,
                PageName.ecard_setup2_presubmission,
                partnerName = (viewModel.userDataManager.getUserProfile().get() as Company).partnerName,
                outletName = (viewModel.userDataManager.getUserSettings().get() as Outlet).name
            )
            val context = view.context
            WebViewActivity.start(
                context,
                UrlBuilder.buildScreenUrl(viewModel.userDataManager, viewModel.applicationDataManager, AppScreen.ECARDS_FAQ),
                displayToolbar = true
            )
        }
    }

    /**
     * Builds a custom dialog view that shows the commission rate and styles it by whether
     * commission is enabled, then shows it inside a fancy dialog with a matching description.
     */
    open class CommissionClickListener : View.OnClickListener {
        @JvmField
        var value: ECardSettingsViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            val context = view.context
            val commissionView = (viewModel.context.getSystemService("layout_inflater") as LayoutInflater)
                .inflate(R.layout.view_dialog_commission, null)
            // For example, a commissionRate of 5 shows "5%" in the view and is passed as "5" in
            // descriptionArgs below.
            commissionView.findViewById<TextView>(R.id.txt_commission_rate).text =
                viewModel.eCardPreviewValue.commissionRate.toString() + "%"
            // When commission is enabled, the rate is mid green and the waived note is removed
            // from layout. When it is disabled, the rate is gray and the note is kept with a badge
            // background.
            if (viewModel.eCardPreviewValue.commissionEnabled) {
                commissionView.findViewById<TextView>(R.id.txt_commission_rate)
                    .setTextColor(ContextCompat.getColor(viewModel.context, R.color.mid_green))
                commissionView.findViewById<LgTextView>(R.id.txt_waived_commission).visibility = View.GONE
            } else {
                commissionView.findViewById<TextView>(R.id.txt_commission_rate)
                    .setTextColor(ContextCompat.getColor(viewModel.context, R.color.gray))
                val waivedCommission: TextView = commissionView.findViewById<LgTextView>(R.id.txt_waived_commission)
                // The badge resources are resolved through the application instance's context, not
                // the view model's context.
                val applicationContext = IxreTroApplication.getInstance().applicationContext
                // Rounded light green badge behind the waived commission note
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                // The stroke uses the size_0 dimension and the same colour as the fill, so the
                // edge blends into the badge.
                drawable.cornerRadius = applicationContext.resources.getDimension(R.dimen.size_10)
                drawable.setStroke(
                    applicationContext.resources.getDimension(R.dimen.size_0).toInt(),
                    ContextCompat.getColor(applicationContext, R.color.light_green_bg)
                )
                drawable.setColor(ContextCompat.getColor(applicationContext, R.color.light_green_bg))
                waivedCommission.background = drawable
            }
            val descriptionRes = if (viewModel.eCardPreviewValue.commissionEnabled) {
                R.string.ecards_dialog_commission_rate_enable_desc
            } else {
                R.string.ecards_dialog_commission_rate_disable_desc
            }
            context.showFancyDialog(
                customView = commissionView,
                titleTextId = R.string.ecards_dialog_commission_rate_title,
                descriptionTextId = descriptionRes,
                descriptionArgs = arrayOf(viewModel.eCardPreviewValue.commissionRate.toString()),
                primaryActionButtonTextId = R.string.cta_got_it,
                primaryActionButtonStyle = ButtonStyle.NORMAL_GREEN,
                isCancelable = true
            ).show()
        }
    }

    /**
     * Ignores value and starts HelpActivity from the clicked view's context.
     */
    open class HelpClickListener : View.OnClickListener {
        @JvmField
        var value: ECardSettingsViewModel? = null

        override fun onClick(view: View) {
            val context = view.context
            HelpActivity.start(context)
        }
    }

    /**
     * Sends a create-e-card request built from the company id and the preview's original and
     * selling prices.
     */
    open class SubmitClickListener : View.OnClickListener {
        @JvmField
        var value: ECardSettingsViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            val context = view.context
            val progressDialog = context.progressDialog
            // The request runs on the io scheduler, and results are delivered on the main thread.
            // The progress dialog is shown on subscribe. The success and error handlers share that
            // dialog, and ECardLoadAction runs after either outcome. Each click starts a new
            // request.
            viewModel.ecardsAPI.createEcard(
                CreateECardRequest(
                    (viewModel.userDataManager.getUserProfile().get() as Company).id,
                    viewModel.eCardPreviewValue.originalPrice,
                    viewModel.eCardPreviewValue.sellingPrice
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ECardSubmitProgressShower(progressDialog))
                .doAfterTerminate(ECardLoadAction(viewModel))
                .subscribe(ECardSubmitSuccessHandler(progressDialog, viewModel), ECardErrorHandler(progressDialog, viewModel) as Action1<Throwable>)
        }
    }

    /**
     * Shows a fixed info dialog about payment upon purchase, with an image and a single confirm
     * button.
     */
    open class PaymentUponPurchaseClickListener : View.OnClickListener {
        @JvmField
        var value: ECardSettingsViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            val context = viewModel.context
            val drawable = context.getDrawable(R.drawable.ic_payment_upon_purchase)
            context.showFancyDialog(
                imageDrawable = drawable,
                titleTextId = R.string.ecards_dialog_payment_purchase_title,
                descriptionTextId = R.string.ecards_dialog_payment_purchase_desc,
                primaryActionButtonTextId = R.string.cta_got_it,
                primaryActionButtonStyle = ButtonStyle.NORMAL_GREEN,
                isCancelable = true
            ).show()
        }
    }

    /**
     * Maps the ids of views that carry no binding expression to their slots in the mapped array.
     * For example, R.id.tool_bar goes to slot 28, which the private constructor passes to the base
     * as a View. Changing a slot here requires changing the matching cast.
     */
    companion object {
        @JvmField
        val sViewIdsMap = SparseIntArray()

        init {
            sViewIdsMap.put(R.id.tool_bar, 28)
            sViewIdsMap.put(R.id.view_divider_1, 29)
            sViewIdsMap.put(R.id.view_divider_2, 30)
            sViewIdsMap.put(R.id.view_divider_3, 31)
            sViewIdsMap.put(R.id.view_ecard_preview, 32)
            sViewIdsMap.put(R.id.img_ecard, 33)
            sViewIdsMap.put(R.id.view_cost_structure, 34)
            sViewIdsMap.put(R.id.txt_discount_rate, 35)
            sViewIdsMap.put(R.id.txt_commission_rate, 36)
            sViewIdsMap.put(R.id.txt_payment_upon_purchase, 37)
            sViewIdsMap.put(R.id.img_question_1, 38)
            sViewIdsMap.put(R.id.txt_other_options, 39)
            sViewIdsMap.put(R.id.txt_reach_out, 40)
            sViewIdsMap.put(R.id.img_question, 41)
            sViewIdsMap.put(R.id.txt_have_more_questions, 42)
            sViewIdsMap.put(R.id.txt_look_at_faq, 43)
            sViewIdsMap.put(R.id.review_ecard_tnc, 44)
        }
    }
}
