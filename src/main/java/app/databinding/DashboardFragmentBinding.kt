/*
 * Binds a home dashboard layout to a HomeRevenueViewModel with Android data binding. It maps 43
 * views and three included layouts into slots, watches 17 observable fields of the view model, and
 * pushes their values into visibility, text, backgrounds, list items and click listeners. A new
 * view model (setViewModel), a field change (onFieldChange) or invalidateAll sets bits in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings then takes and clears those
 * bits, updates only the views whose bits are set, and finally runs the included bindings. The
 * nested click listener classes are created during a binding pass, get the current view model on
 * each pass, and on click log analytics events, open other screens or hand the click to the view
 * model.
 */
package app.databinding

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils
import app.home.HomeRevenueViewModel
import app.common.AppScreen
import app.common.UrlBuilder
import com.ixretro.android.ui.home.paymenthistory.BankAccountActivity
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity
import com.ixretro.android.ui.home.report.ReportActivity
import com.ixretro.android.ui.main.MainActivity
import com.ixretro.android.widget.LgTextView
import com.ixretro.android.widget.bluebanner.ProfileCompletionView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The casts must match the slot numbers given to mapBindings through sIncludes and sViewsWithIds;
 * a mismatch throws ClassCastException on inflation. 17 is the number of observable local ids, 0
 * to 16.
 */
class DashboardFragmentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : DashboardBinding(
    component, view, 17,
    objects[17] as LgTextView, objects[41] as CardView, objects[0] as LinearLayout, objects[39] as LgTextView, objects[3] as Group, objects[38] as ImageView, objects[42] as ImageView, objects[12] as ImageView, objects[13] as LinearLayout, objects[16] as LgTextView, objects[8] as LgTextView, objects[14] as LgTextView, objects[11] as LgTextView, objects[15] as LgTextView, objects[29] as LgTextView, objects[32] as HeaderItemBinding, objects[37] as CardView, objects[35] as SwipeRefreshLayout, objects[18] as RecyclerView, objects[28] as RecyclerView, objects[40] as HorizontalScrollView, objects[21] as LgTextView, objects[1] as LgTextView, objects[23] as LgTextView, objects[24] as LgTextView, objects[26] as LgTextView, objects[27] as LgTextView, objects[22] as LgTextView, objects[25] as LgTextView, objects[9] as LgTextView, objects[10] as LgTextView, objects[4] as LgTextView, objects[6] as LgTextView, objects[5] as LgTextView, objects[7] as LgTextView, objects[36] as ProfileCompletionView, objects[30] as View, objects[31] as View
) {

    /**
     * Public entry point: mapBindings walks the inflated view tree once and returns a 43-entry
     * array whose positions follow sIncludes and sViewsWithIds. The private constructor then casts
     * those entries, so both tables and the casts must change together.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, mapBindings(component, view, 43, sIncludes, sViewsWithIds)
    )

    /**
     * Assigned in init from slots 19, 34, 33, 2 and 20 instead of being passed to the superclass
     * constructor.
     */
    val feedSummaryContainer: LinearLayout
    val ratingAndReviewItem: ImageBaseBinding
    val feedSummaryItem: AbstractImageBinding
    val rootLayout: ConstraintLayout
    val actionButtonContainer: LinearLayout

    // Listeners
    var reportsListener: ReportsClickListener? = null
    var insightsListener: InsightsClickListener? = null
    var servicesListener: ServicesClickListener? = null
    var actionListener: ActionClickListener? = null
    var receivePaymentListener: ReceivePaymentClickListener? = null
    var statementsListener: StatementsClickListener? = null
    /**
     * Starts with every bit set, but the invalidateAll call at the end of init replaces it with
     * 0x10000 before any binding runs. Apart from that initializer, it is read and written only
     * inside synchronized(this).
     */
    var mDirtyFlags: Long = -1

    init {
        // Views located by mapBindings have their tags reset to null here. The order of these
        // calls has no effect.
        greetingText.tag = null
        ratingsCard.tag = null
        feedGroup.tag = null
        overviewLabel.tag = null
        overviewValue.tag = null
        reportsButton.tag = null
        receivePaymentCard.tag = null
        revenueTitle.tag = null
        servicesCard.tag = null
        revenueValue.tag = null
        actionCard.tag = null

        feedSummaryContainer = objects[19] as LinearLayout
        feedSummaryContainer.tag = null

        ratingAndReviewItem = objects[34] as ImageBaseBinding
        // setContainedBinding makes the included binding report to this one, so its rebind
        // requests go through this binding's scheduling.
        setContainedBinding(ratingAndReviewItem)

        feedSummaryItem = objects[33] as AbstractImageBinding
        setContainedBinding(feedSummaryItem)

        rootLayout = objects[2] as ConstraintLayout
        rootLayout.tag = null

        actionButtonContainer = objects[20] as LinearLayout
        actionButtonContainer.tag = null

        setContainedBinding(outletHeader)

        revenueSummaryText.tag = null
        transactionSummaryText.tag = null
        loadingText.tag = null
        revenueCaption.tag = null
        loadedTitleText.tag = null
        loadedSubtitleText.tag = null
        noTransactionsTitle.tag = null
        noTransactionsSubtitle.tag = null
        emptyDescriptionText.tag = null
        transactionsLabel.tag = null
        statusText.tag = null
        flagText.tag = null
        servicesTitle.tag = null
        statementsLabel.tag = null
        insightsTitle.tag = null
        emptyTitleText.tag = null

        // Storing the binding under the dataBinding tag lets the data binding library find this
        // instance again from the root view.
        view.setTag(com.ixretro.android.R.id.dataBinding, this)
        // Makes the first executeBindings run every block, since every block tests the 0x10000
        // bit.
        invalidateAll()
    }

    /**
     * The variable is stored before the dirty bit is set, so the pass that requestRebind schedules
     * reads the new view model. The 0x8000 bit alone reruns every block, including the listener
     * block that depends only on the view model.
     */
    override fun setViewModel(viewModel: HomeRevenueViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        // binding id of the view model variable
        notifyPropertyChanged(5)
        requestRebind()
    }

    override fun executeBindings() {
        // Copying and clearing the flags under the lock means a field change that arrives while
        // this pass runs sets fresh bits for the next pass instead of being wiped out.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // A local snapshot of the view model. If it is null, every read below keeps its default,
        // and the listener block leaves the listeners and backgrounds null.
        var viewModel = this.viewModel

        // Defaults used when the view model or the field is null: false for flags, null for
        // strings and objects, and 0 for the integer keys.
        var isLoading = false
        var isNotLoading = false
        var canShow = false
        var isRevenueVisible = false
        var revenueSubtitle: String? = null
        var revenueTotal: String? = null
        var transactionSummary: String? = null
        var emptyDescription = 0
        var emptyTitle = 0
        var greetingKey = 0
        var banners: Any? = null
        var ratings: Any? = null
        var flagTextKey = 0
        var isReceivePaymentVisible = false
        var isTransactionsVisible = false
        var isTransactionsHidden = false
        var actionListener: ActionClickListener? = null
        var actionBackground: GradientDrawable? = null
        var receivePaymentBackground: GradientDrawable? = null
        var receivePaymentListener: ReceivePaymentClickListener? = null
        var servicesListener: ServicesClickListener? = null
        var insightsListener: InsightsClickListener? = null
        var revenueCaptionKey = 0
        var isNotEmpty = false
        var servicesBackground: GradientDrawable? = null
        var reportsListener: ReportsClickListener? = null
        var statementsListener: StatementsClickListener? = null
        var statusTextKey = 0
        var canShowFlag: ObservableBoolean? = null
        var isEmpty = false
        var outletIds: Array<String>? = null

        // Bits 0 to 14 stand for the observable fields at local ids 0 to 14, 0x8000 for the view
        // model variable and 0x10000 for invalidateAll; ids 15 and 16 use 0x200000 and 0x400000.
        // Every block below tests 0x8000 | 0x10000 plus the bits of the fields it reads, so a new
        // view model or a full invalidation refreshes everything.
        if ((0x61FFFFL and dirtyFlags) != 0L) {
            // Reads the emptiness flag and records the result as extra bits that live only in this
            // local copy. When empty it sets 0x100000 and 0x20000; when not empty it sets 0x80000
            // and 0x40000. The mask includes 0x80 because the outcome also depends on canShowFlag.
            // For example, emptyState false adds 0x80000 | 0x40000 = 0xC0000.
            if ((dirtyFlags and 0x18081L) != 0L) {
                val emptyStateField = if (viewModel != null) viewModel.emptyState else null
                // updateRegistration moves observation to the field object the view model now
                // holds, or drops it when that object is null. Later changes to this field then
                // arrive in onFieldChange as local id 0.
                updateRegistration(0, emptyStateField)
                isEmpty = emptyStateField?.get() ?: false
                dirtyFlags = dirtyFlags or (if (isEmpty) 0x100000L else 0x80000L)
                isNotEmpty = !isEmpty
                if ((dirtyFlags and 0x18081L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isNotEmpty) 0x40000L else 0x20000L)
                }
            }
            // Runs only for a new view model or a full invalidation. Each listener is created on
            // first use, kept in its property for later passes, and pointed at the current view
            // model.
            if ((dirtyFlags and 0x18000L) != 0L && viewModel != null) {
                servicesBackground = viewModel.promoBackground
                reportsListener = this.reportsListener ?: ReportsClickListener().also { this.reportsListener = it }
                reportsListener.viewModel = viewModel
                insightsListener = this.insightsListener ?: InsightsClickListener().also { this.insightsListener = it }
                insightsListener.viewModel = viewModel
                receivePaymentBackground = viewModel.greenBackground
                servicesListener = this.servicesListener ?: ServicesClickListener().also { this.servicesListener = it }
                servicesListener.viewModel = viewModel
                actionListener = this.actionListener ?: ActionClickListener().also { this.actionListener = it }
                actionListener.viewModel = viewModel
                actionBackground = viewModel.activeBackground
                receivePaymentListener = this.receivePaymentListener
                    ?: ReceivePaymentClickListener().also { this.receivePaymentListener = it }
                receivePaymentListener.viewModel = viewModel
                outletIds = viewModel.outletIds
                statementsListener = this.statementsListener
                    ?: StatementsClickListener().also { this.statementsListener = it }
                statementsListener.viewModel = viewModel
            }
            if ((dirtyFlags and 0x18002L) != 0L) {
                // Local id 1 maps to bit 0x02, so the mask is 0x18000 | 0x02 = 0x18002. The same
                // pattern gives every block below its mask.
                val revenueSubtitleField = if (viewModel != null) viewModel.revenueSubtitle else null
                updateRegistration(1, revenueSubtitleField)
                revenueSubtitle = revenueSubtitleField?.get()
            }
            if ((dirtyFlags and 0x18008L) != 0L) {
                val headerTextField = if (viewModel != null) viewModel.headerText else null
                updateRegistration(3, headerTextField)
                greetingKey = headerTextField?.get() ?: 0
            }
            if ((dirtyFlags and 0x218000L) != 0L) {
                val bannersField = if (viewModel != null) viewModel.banners else null
                updateRegistration(15, bannersField)
                banners = bannersField?.get()
            }
            if ((dirtyFlags and 0x418000L) != 0L) {
                val ratingsField = if (viewModel != null) viewModel.ratingsReview else null
                updateRegistration(16, ratingsField)
                ratings = ratingsField?.get()
            }
            if ((dirtyFlags and 0x18004L) != 0L) {
                val loadingStateField = if (viewModel != null) viewModel.loadingState else null
                updateRegistration(2, loadingStateField)
                isLoading = loadingStateField?.get() ?: false
                isNotLoading = !isLoading
            }
            if ((dirtyFlags and 0x18010L) != 0L) {
                val revenueTotalField = if (viewModel != null) viewModel.revenueTotal else null
                updateRegistration(4, revenueTotalField)
                revenueTotal = revenueTotalField?.get()
            }
            if ((dirtyFlags and 0x18020L) != 0L) {
                val transactionSummaryField = if (viewModel != null) viewModel.activeStatus else null
                updateRegistration(5, transactionSummaryField)
                transactionSummary = transactionSummaryField?.get()
            }
            if ((dirtyFlags and 0x18040L) != 0L) {
                val emptyDescriptionField = if (viewModel != null) viewModel.emptyDescription else null
                updateRegistration(6, emptyDescriptionField)
                emptyDescription = emptyDescriptionField?.get() ?: 0
            }
            if ((dirtyFlags and 0x18080L) != 0L) {
                // Kept in a variable outside the block because the feed-group step below reads and
                // registers it again.
                canShowFlag = if (viewModel != null) viewModel.canShowFlag else null
                updateRegistration(7, canShowFlag)
                canShow = canShowFlag?.get() ?: false
            }
            if ((dirtyFlags and 0x18100L) != 0L) {
                val emptyTitleField = if (viewModel != null) viewModel.emptyTitle else null
                updateRegistration(8, emptyTitleField)
                emptyTitle = emptyTitleField?.get() ?: 0
            }
            if ((dirtyFlags and 0x18200L) != 0L) {
                val statusTextKeyField = if (viewModel != null) viewModel.statusTextKey else null
                updateRegistration(9, statusTextKeyField)
                statusTextKey = statusTextKeyField?.get() ?: 0
            }
            if ((dirtyFlags and 0x18400L) != 0L) {
                val revenueCaptionKeyField = if (viewModel != null) viewModel.revenueCaptionKey else null
                updateRegistration(10, revenueCaptionKeyField)
                revenueCaptionKey = revenueCaptionKeyField?.get() ?: 0
            }
            if ((dirtyFlags and 0x18800L) != 0L) {
                val showRevenueField = if (viewModel != null) viewModel.showRevenue else null
                updateRegistration(11, showRevenueField)
                isRevenueVisible = showRevenueField?.get() ?: false
            }
            // Local id 12 gives bit 1 shl 12 = 0x1000, so the mask is 0x18000 | 0x1000 = 0x19000.
            if ((dirtyFlags and 0x19000L) != 0L) {
                val flagTextKeyField = if (viewModel != null) viewModel.flagTextKey else null
                updateRegistration(12, flagTextKeyField)
                flagTextKey = flagTextKeyField?.get() ?: 0
            }
            if ((dirtyFlags and 0x1A000L) != 0L) {
                val showTransactionsField = if (viewModel != null) viewModel.showTransactions else null
                updateRegistration(13, showTransactionsField)
                isTransactionsVisible = showTransactionsField?.get() ?: false
                isTransactionsHidden = !isTransactionsVisible
            }
            // Local id 14 gives 0x4000, and 0x18000 | 0x4000 = 0x1C000, which is the same mask the
            // receivePaymentCard update uses below.
            if ((dirtyFlags and 0x1C000L) != 0L) {
                val showReceivePaymentField = if (viewModel != null) viewModel.showReceivePayment else null
                updateRegistration(14, showReceivePaymentField)
                isReceivePaymentVisible = showReceivePaymentField?.get() ?: false
            }
        }

        // The feed group is shown only when the view model is neither empty nor showing the flag
        var showFeedGroup = false
        // The 0x80000 and 0x40000 bits come only from a false emptyState, so this block runs only
        // in that case. It re-reads canShowFlag because, when emptyState changed on its own, the
        // canShowFlag block above was skipped and canShow would still hold its default false.
        if ((dirtyFlags and 0xC0000L) != 0L) {
            if (viewModel != null) {
                canShowFlag = viewModel.canShowFlag
            }
            updateRegistration(7, canShowFlag)
            if (canShowFlag != null) {
                canShow = canShowFlag.get()
            }
            if ((dirtyFlags and 0x40000L) != 0L) {
                showFeedGroup = !canShow
            }
        }

        // Worked cases when emptyState is dirty: empty gives showFeedGroup false and showStatus
        // true. Not empty with canShowFlag true gives false and true. Not empty with canShowFlag
        // false gives true and false.
        val emptyStateDirty = dirtyFlags and 0x18081L
        val showStatus: Boolean
        if (emptyStateDirty != 0L) {
            if (!isNotEmpty) {
                showFeedGroup = false
            }
            showStatus = if (isEmpty) true else canShow
        } else {
            // These values go unused, since feedGroup and statusText are updated only when
            // emptyStateDirty is non-zero.
            showFeedGroup = false
            showStatus = false
        }

        // Set visibility
        if ((dirtyFlags and 0x18800L) != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(greetingText, isRevenueVisible)
            AppUtils.Helpers.setVisibleIfTrue(revenueSummaryText, isRevenueVisible)
        }
        if (emptyStateDirty != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(feedGroup, showFeedGroup)
            AppUtils.Helpers.setVisibleIfTrue(statusText, showStatus)
        }
        if ((dirtyFlags and 0x18080L) != 0L) {
            // overviewLabel and flagText follow canShowFlag directly, whatever emptyState is.
            AppUtils.Helpers.setVisibleIfTrue(overviewLabel, canShow)
            AppUtils.Helpers.setVisibleIfTrue(flagText, canShow)
        }

        // Bindings
        if ((dirtyFlags and 0x18000L) != 0L) {
            // Click targets by view: reportsButton gets the insights listener, revenueTitle the
            // reports listener, and revenueValue the statements listener. With a null view model
            // every listener and background here is null, which clears the view's click listener
            // and background.
            reportsButton.setOnClickListener(insightsListener)
            receivePaymentCard.background = receivePaymentBackground
            receivePaymentCard.setOnClickListener(receivePaymentListener)
            revenueTitle.setOnClickListener(reportsListener)
            servicesCard.background = servicesBackground
            servicesCard.setOnClickListener(servicesListener)
            revenueValue.setOnClickListener(statementsListener)
            actionCard.background = actionBackground
            actionCard.setOnClickListener(actionListener)
            // The included bindings receive the view model here and bind it in the
            // executeBindingsOn calls at the end of this pass.
            ratingAndReviewItem.setModel(viewModel)
            feedSummaryItem.setViewModel(viewModel)
            // servicesTitle and insightsTitle receive the same outletIds array, which is null
            // without a view model.
            servicesTitle.setArguments(outletIds)
            insightsTitle.setArguments(outletIds)
        }
        if ((0x1C000L and dirtyFlags) != 0L) {
            AppUtils.Helpers.setVisibleIfTrue(receivePaymentCard, isReceivePaymentVisible)
        }
        if ((0x18001L and dirtyFlags) != 0L) {
            // servicesCard follows emptyState directly and gets true exactly when the view model
            // reports empty.
            AppUtils.Helpers.setVisibleIfTrue(servicesCard, isEmpty)
        }
        if ((0x1A000L and dirtyFlags) != 0L) {
            // The transaction views come in two sets: actionCard, transactionSummaryText and
            // transactionsLabel get showTransactions, and the two noTransactions views get its
            // negation.
            AppUtils.Helpers.setVisibleIfTrue(actionCard, isTransactionsVisible)
            AppUtils.Helpers.setVisibleIfTrue(transactionSummaryText, isTransactionsVisible)
            AppUtils.Helpers.setVisibleIfTrue(noTransactionsTitle, isTransactionsHidden)
            AppUtils.Helpers.setVisibleIfTrue(noTransactionsSubtitle, isTransactionsHidden)
            AppUtils.Helpers.setVisibleIfTrue(transactionsLabel, isTransactionsVisible)
        }
        if ((dirtyFlags and 0x18008L) != 0L) {
            // greetingKey comes from the headerText field and is 0 when that field is null.
            greetingText.setTransKeyId(greetingKey)
        }
        // The lists' adapters take the whole response through ValueCallback2.
        if ((dirtyFlags and 0x218000L) != 0L) {
            // banners and ratings are untyped values taken from fields 15 and 16 and handed over
            // unchanged.
            AppUtils.Helpers.bindRecyclerItem(bannerList, banners)
        }
        if ((dirtyFlags and 0x418000L) != 0L) {
            AppUtils.Helpers.bindRecyclerItem(reviewList, ratings)
        }
        if ((dirtyFlags and 0x18010L) != 0L) {
            AppUtils.Helpers.setRevenueSummary(revenueSummaryText, revenueTotal)
        }
        if ((0x18020L and dirtyFlags) != 0L) {
            AppUtils.Helpers.setTransactionSummary(transactionSummaryText, transactionSummary)
        }
        if ((dirtyFlags and 0x18004L) != 0L) {
            // loadingText and emptyDescriptionText follow the loading flag, while the loaded title
            // and subtitle get its negation. Loading true therefore passes true, false, false,
            // true in call order.
            AppUtils.Helpers.setVisibleIfTrue(loadingText, isLoading)
            AppUtils.Helpers.setVisibleIfTrue(loadedTitleText, isNotLoading)
            AppUtils.Helpers.setVisibleIfTrue(loadedSubtitleText, isNotLoading)
            AppUtils.Helpers.setVisibleIfTrue(emptyDescriptionText, isLoading)
        }
        if ((dirtyFlags and 0x18400L) != 0L) {
            revenueCaption.setTransKeyId(revenueCaptionKey)
        }

        // Set text
        if ((0x18040L and dirtyFlags) != 0L) {
            emptyDescriptionText.setTransKeyId(emptyDescription)
        }
        if ((dirtyFlags and 0x18200L) != 0L) {
            statusText.setTransKeyId(statusTextKey)
        }
        if ((dirtyFlags and 0x19000L) != 0L) {
            flagText.setTransKeyId(flagTextKey)
        }
        if ((dirtyFlags and 0x18002L) != 0L) {
            // statementsLabel is the only view here set through TextViewBindingAdapter.setText,
            // using the revenueSubtitle string. The others get integer keys through setTransKeyId,
            // which are 0 when the field is null.
            TextViewBindingAdapter.setText(statementsLabel, revenueSubtitle)
        }
        if ((dirtyFlags and 0x18100L) != 0L) {
            emptyTitleText.setTransKeyId(emptyTitle)
        }

        // The included bindings run last, after this pass has set their variables. Each one then
        // checks its own dirty bits.
        executeBindingsOn(outletHeader)
        executeBindingsOn(feedSummaryItem)
        executeBindingsOn(ratingAndReviewItem)
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three included bindings
     * does. The lock is held only while mDirtyFlags is read.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (outletHeader.hasPendingBindings()) return true
        if (feedSummaryItem.hasPendingBindings()) return true
        if (ratingAndReviewItem.hasPendingBindings()) return true
        return false
    }

    /**
     * Assignment replaces any other bits with 0x10000 rather than adding it, which is enough
     * because 0x10000 enters every block. The included bindings are invalidated too, so they also
     * run a full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000L
        }
        outletHeader.invalidateAll()
        feedSummaryItem.invalidateAll()
        ratingAndReviewItem.invalidateAll()
        requestRebind()
    }

    /**
     * Only whole-object notifications (fieldId 0) mark a field dirty. Property-specific ones
     * return false and cause no rebind. A local id n up to 14 sets bit 1 shl n, for example id 9
     * gives 0x200; ids 15 and 16 set 0x200000 and 0x400000, past the view model, invalidateAll and
     * derived bits.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0 /* _all */) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x01L
                    }
                } else return false
                return true
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x02L
                    }
                } else return false
                return true
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x04L
                    }
                } else return false
                return true
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x08L
                    }
                } else return false
                return true
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                } else return false
                return true
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                } else return false
                return true
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                } else return false
                return true
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                } else return false
                return true
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                    }
                } else return false
                return true
            }
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                    }
                } else return false
                return true
            }
            10 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                    }
                } else return false
                return true
            }
            11 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x800L
                    }
                } else return false
                return true
            }
            12 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1000L
                    }
                } else return false
                return true
            }
            13 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2000L
                    }
                } else return false
                return true
            }
            14 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4000L
                    }
                } else return false
                return true
            }
            15 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200000L
                    }
                } else return false
                return true
            }
            16 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400000L
                    }
                } else return false
                return true
            }
        }
        // Local ids outside 0 to 16 are not tracked here and return false.
        return false
    }

    companion object {
        /**
         * 43 slots in all: slots 0 to 29 are tagged views, 30, 31 and 35 to 42 come from
         * sViewsWithIds, and 32 to 34 hold the included bindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(43).apply {
                // Slot 0, the root LinearLayout, holds the view_outlet_header include. Its binding
                // lands in slot 32 and is cast to HeaderItemBinding.
                setIncludes(
                    0,
                    arrayOf("view_outlet_header"),
                    intArrayOf(32),
                    intArrayOf(com.ixretro.android.R.layout.view_outlet_header)
                )
                // Slot 19, feedSummaryContainer, holds two includes. Their bindings go to slots 33
                // and 34, which init casts to AbstractImageBinding and ImageBaseBinding.
                setIncludes(
                    19,
                    arrayOf("view_feed_summary_item", "view_rating_and_review_item"),
                    intArrayOf(33, 34),
                    intArrayOf(
                        com.ixretro.android.R.layout.view_feed_summary_item,
                        com.ixretro.android.R.layout.view_rating_and_review_item
                    )
                )
            }
            // Views found by resource id rather than by binding tag. Each id maps to a slot from
            // 30 to 42, and the slot's cast must fit the view; for example, revenue_refresh at 35
            // is the SwipeRefreshLayout and cardview_ratings_and_review at 41 is a CardView.
            sViewsWithIds = SparseIntArray().apply {
                put(com.ixretro.android.R.id.view_divider_1, 30)
                put(com.ixretro.android.R.id.view_divider_2, 31)
                put(com.ixretro.android.R.id.revenue_refresh, 35)
                put(com.ixretro.android.R.id.view_complete_setup, 36)
                put(com.ixretro.android.R.id.revenue_info, 37)
                put(com.ixretro.android.R.id.image_view_transactions_fill, 38)
                put(com.ixretro.android.R.id.customer_engagement_title, 39)
                put(com.ixretro.android.R.id.scrollView_announcement, 40)
                put(com.ixretro.android.R.id.cardview_ratings_and_review, 41)
                put(com.ixretro.android.R.id.imageview_average_rating, 42)
            }
        }
    }

    // Listener classes
    class ReportsClickListener : View.OnClickListener {
        /**
         * Set by every binding pass that has a view model. onClick dereferences it with !!, so a
         * click before any such pass throws NullPointerException.
         */
        var viewModel: HomeRevenueViewModel? = null

        /**
         * Logs the reports button event with the partner name from the user profile and the outlet
         * name from the user settings, then starts ReportActivity.
         */
        override fun onClick(view: View) {
            val vm = viewModel!!

            AppUtils.Helpers.logEvent(
                vm.analyticTracker, ButtonName.btn_reports, PageName.home,
                partnerName = vm.userDataManager.getUserProfile().get().partnerName,
                outletName = vm.userDataManager.getUserSettings().get().name
            )

            // When the fragment has no activity, the event is still logged but no screen opens.
            vm.fragment.activity?.run {
                startActivity(Intent(vm.fragment.activity, ReportActivity::class.java))
            }
        }
    }

    class InsightsClickListener : View.OnClickListener {
        var viewModel: HomeRevenueViewModel? = null

        /**
         * Logs the insights button event, then builds a URL for AppScreen.INSIGHTS from the user
         * and application data managers. It opens that URL with an ACTION_VIEW intent started from
         * the clicked view's context.
         */
        override fun onClick(view: View) {
            val vm = viewModel!!

            AppUtils.Helpers.logEvent(
                vm.analyticTracker, ButtonName.btn_insights, PageName.home,
                partnerName = vm.userDataManager.getUserProfile().get().partnerName,
                outletName = vm.userDataManager.getUserSettings().get().name
            )

            val url = UrlBuilder.buildScreenUrl(
                vm.userDataManager,
                vm.applicationDataManager, AppScreen.INSIGHTS
            )
            // If no installed app handles the intent, startActivity throws
            // ActivityNotFoundException.
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    class ServicesClickListener : View.OnClickListener {
        var viewModel: HomeRevenueViewModel? = null

        /**
         * Switches the main screen's bottom navigation to the service item, and setting
         * selectedItemId acts like a tap on that item. The cast throws if the fragment's activity
         * is not a MainActivity.
         */
        override fun onClick(view: View) {
            val vm = viewModel!!
            val activity = vm.fragment.activity
            (activity as MainActivity).findViewById<BottomNavigationView>(com.ixretro.android.R.id.bottom_navigation).selectedItemId =
                com.ixretro.android.R.id.managerhome_bn_set_service
        }
    }

    class ActionClickListener : View.OnClickListener {
        var viewModel: HomeRevenueViewModel? = null

        /**
         * Passes the clicked view straight to the view model, as ReceivePaymentClickListener does
         * with its own handler.
         */
        override fun onClick(view: View) {
            viewModel!!.onReplyReviewsClicked(view)
        }
    }

    class ReceivePaymentClickListener : View.OnClickListener {
        var viewModel: HomeRevenueViewModel? = null

        override fun onClick(view: View) {
            viewModel!!.onReceivePaymentClicked(view)
        }
    }

    class StatementsClickListener : View.OnClickListener {
        var viewModel: HomeRevenueViewModel? = null

        /**
         * Logs the statements button event, then picks a destination from the user settings id.
         */
        override fun onClick(view: View) {
            val vm = viewModel!!

            AppUtils.Helpers.logEvent(
                vm.analyticTracker, ButtonName.btn_statements, PageName.home,
                partnerName = vm.userDataManager.getUserProfile().get().partnerName,
                outletName = vm.userDataManager.getUserSettings().get().name
            )

            // An id of 0 opens BankAccountActivity, and any other id opens the payment history
            // screen with a null second argument. requireActivity throws IllegalStateException
            // when the fragment is not attached.
            if (vm.userDataManager.getUserSettings().get().id == 0) {
                val context = vm.fragment.requireActivity()
                context.startActivity(Intent(context, BankAccountActivity::class.java))
            } else {
                PaymentHistoryV2Activity.startWithFinanceAccount(vm.fragment.requireActivity(), null)
            }
        }
    }
}
