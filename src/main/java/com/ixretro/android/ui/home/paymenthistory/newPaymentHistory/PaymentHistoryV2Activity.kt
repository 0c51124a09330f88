/*
 * Shows the statement history for one finance account as a list of StatementItem months and lets
 * the user select statements to email or view outlet info. onCreate builds the view model and a
 * delegate-based adapter over the shared monthItems list, then loads page 1. Scrolling,
 * pull-to-refresh, loading and four LiveDataStore events are handled by consumer and listener
 * objects that receive this activity and call back into its public members. isSelectMode and the
 * view model's selectedIds set which menu group and footer are visible, and invalidateOptionsMenu
 * re-applies the menu after each change.
 */
package com.ixretro.android.ui.home.paymenthistory.newPaymentHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixretro.android.R
import com.google.android.material.card.MaterialCardView
import javax.inject.Inject
import rx.functions.Action1
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import androidx.lifecycle.LiveData
import app.common.LiveDataStore
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import analytics.event.ButtonName
import analytics.event.PageName
import analytics.event.ScreenName
import app.ixretro.api.StatementService
import app.printing.BaseToolbarActivity
import app.inject.Injectable
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.EcardSetupBinding
import app.payment.history.soa.ActivityErrorConsumer
import app.payment.history.soa.ClearStatementsAction
import app.payment.history.soa.DateRangeConsumer
import app.payment.history.soa.LegacyStatementDelegate
import app.payment.history.soa.MonthStatementDelegate
import app.payment.history.soa.PaymentHistoryViewModel
import app.payment.history.soa.PaymentPageLoadedConsumer
import app.payment.history.soa.PaymentRefreshListener
import app.payment.history.soa.SelectAllStatementsConsumer
import app.payment.history.soa.StatementAdapter
import app.payment.history.soa.StatementDeselectConsumer
import app.payment.history.soa.StatementItem
import app.payment.history.soa.StatementSelectConsumer
import app.payment.history.soa.V2ScrollListener
import app.paymenthistory.EmailStatementsFragment
import app.paymenthistory.OutletInfoFragment

class PaymentHistoryV2Activity :
        BaseToolbarActivity(),
        Injectable {

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var statementAPI: StatementService

    @Inject
    lateinit var userDataManager: UserDataManager

    /**
     * Assigned in onCreate; resetSelection, loadFirstPage and the menu handlers read it, so
     * calling them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var paymentHistoryViewModel: PaymentHistoryViewModel
    lateinit var paymentAdapter: StatementAdapter

    /**
     * Resolves to "PaymentHistoryV2Activity".
     */
    override val screenName: String = PaymentHistoryV2Activity::class.java.simpleName

    override val layoutResId: Int
        get() = R.layout.activity_payment_history_v2

    /**
     * The adapter and the scroll listener are both given this exact instance in onCreate, so it
     * must be changed in place; assigning a new list to this var would leave them holding the old
     * one.
     */
    @JvmField
    var monthItems = ObservableArrayList<StatementItem>()
    /**
     * True shows the entry menu group (select); false shows the action group (unselect) and lets
     * the footer appear when ids are selected.
     */
    @JvmField
    var isSelectMode: Boolean = true
    /**
     * Read only by onOutletInfoClicked, which passes it to OutletInfoFragment; empty until
     * something assigns it.
     */
    @JvmField
    var outletNames: ArrayList<String> = ArrayList()
    @JvmField
    var bankInfo: String = ""

    /**
     * Clears the selected, loading and expanded flags on every month and the selected flag on
     * every journal detail, so no stale state survives a mode switch or a filter change.
     */
    fun resetSelection() {
        for (existingItem in monthItems) {
            existingItem.setSelected(false)
            existingItem.setLoading(false)
            existingItem.setExpanded(false)
            for (journalDetail in existingItem.statement.details) {
                journalDetail.selected = false
            }
        }
        paymentHistoryViewModel.selectedIds.clear()
        paymentAdapter.notifyDataSetChanged()
        // selectedIds was just cleared, so its size is 0 here and this line hides the footer every
        // time resetSelection runs.
        findViewById<com.google.android.material.card.MaterialCardView>(R.id.card_view_footer).visibility = if (paymentHistoryViewModel.selectedIds.size <= 0 || isSelectMode) View.GONE else View.VISIBLE
    }

    /**
     * Always requests page 1; ClearStatementsAction empties the months when the request is
     * subscribed, before the first page arrives.
     */
    fun loadFirstPage() {
        paymentHistoryViewModel.loadPayments(1)
                .doOnSubscribe(ClearStatementsAction(this))
                .subscribe(PaymentPageLoadedConsumer(this), ActivityErrorConsumer(this) as Action1<Throwable>)
    }

    /**
     * Bound as a click handler, so it must stay public and take a View.
     */
    fun onClearDateFilterClicked(view: View) {
        paymentHistoryViewModel.startDate = ""
        paymentHistoryViewModel.endDate = ""

        // Paging is enabled again, because the unfiltered list may have more pages than the
        // filtered one did.
        paymentHistoryViewModel.canLoadMoreFlag.set(true)
        paymentHistoryViewModel.searchingFlag.set(false)

        val dateHeader = paymentHistoryViewModel.datesHeader
        dateHeader.set("Dates")

        paymentHistoryViewModel.emptyFlag.set(false)

        isSelectMode = true
        // Selection is cleared before the reload, so no selected ids point at statements the next
        // page-1 load will clear.
        resetSelection()
        invalidateOptionsMenu()

        loadFirstPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The !! throws if the theme gives no support action bar after setSupportActionBar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dark)
        supportActionBar?.title = ""

        // A missing extra gives DEFAULT_FINANCE_ACCOUNT, 0.
        val financeId = intent.getIntExtra(EXTRA_FINANCE_ACCOUNT, DEFAULT_FINANCE_ACCOUNT)
        // Created directly instead of through a ViewModel provider, so every onCreate, including
        // after rotation, gets a fresh instance and a new page-1 load.
        paymentHistoryViewModel = PaymentHistoryViewModel(statementAPI, userDataManager, financeId, stringProvider, analyticTracker)

        // The !! throws if R.id.container is not the root of a data-binding layout.
        val binding: EcardSetupBinding = DataBindingUtil.bind(findViewById<LinearLayout>(R.id.container))!!
        binding.data = paymentHistoryViewModel

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // For each position, the manager asks the delegates in the order they were added which one
        // handles the item, so this order decides which delegate handles an item both accept.
        val delegatesManager = AdapterDelegatesManager<List<StatementItem>>()
                .addDelegate(MonthStatementDelegate(LayoutInflater.from(this), analyticTracker, userDataManager, paymentHistoryViewModel, stringProvider))
                .addDelegate(LegacyStatementDelegate(LayoutInflater.from(this), analyticTracker, userDataManager, paymentHistoryViewModel, stringProvider))

        paymentAdapter = StatementAdapter(delegatesManager, monthItems)
        with(findViewById<RecyclerView>(R.id.rv_payment_month)) {
            this.layoutManager = layoutManager
            adapter = paymentAdapter
        }
        // The listener shares the view model's loadingFlag and the same monthItems instance the
        // adapter shows.
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_payment_month).addOnScrollListener(V2ScrollListener(this, layoutManager, paymentHistoryViewModel.loadingFlag, monthItems))

        val refreshLayout = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_payment_refresh)
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.fave_pink))
        refreshLayout.setOnRefreshListener(PaymentRefreshListener(this))

        // Runs after the adapter is attached, so items the first page adds are shown at once.
        loadFirstPage()

        val selectConsumer = StatementSelectConsumer(this)
        // Each event is observed with this activity as lifecycle owner, so delivery stops once it
        // is destroyed; the casts to LiveData<Any> are unchecked.
        val updateJournalEvent = LiveDataStore.getInstance().getLiveData("UPDATE_JOURNAL_ID_EVENT") as LiveData<Any>
        updateJournalEvent.observe(this, selectConsumer)

        val selectAllConsumer = SelectAllStatementsConsumer(this)
        val addJournalEvent = LiveDataStore.getInstance().getLiveData("ADD_JOURNAL_ID_LIST_EVENT") as LiveData<Any>
        addJournalEvent.observe(this, selectAllConsumer)

        val deselectConsumer = StatementDeselectConsumer(this)
        val removeJournalEvent = LiveDataStore.getInstance().getLiveData("REMOVE_JOURNAL_ID_LIST_EVENT") as LiveData<Any>
        removeJournalEvent.observe(this, deselectConsumer)

        val dateRangeConsumer = DateRangeConsumer(this)
        val dateRangeEvent = LiveDataStore.getInstance().getLiveData("JOURNAL_APPLY_DATE_FILTER_EVENT") as LiveData<Any>
        dateRangeEvent.observe(this, dateRangeConsumer)

        analyticTracker.trackScreen(
                ScreenName.StatementIndividual,
                userDataManager.getUserProfile().get().partnerName,
                userDataManager.getUserSettings().get().name
        )

    }

    /**
     * Only inflates; which groups are visible is decided in onPrepareOptionsMenu, which runs again
     * after each invalidateOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_payment_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onForwardEmailClicked(view: View) {
        AppUtils.Helpers.fillDefaultsAndReport(
                tracker = analyticTracker,
                buttonName = ButtonName.btn_send_statements,
                pageName = PageName.statements_individual,
                partnerName = userDataManager.getUserProfile().get().partnerName,
                outletName = userDataManager.getUserSettings().get().name
        )
        // Whatever ids are selected when tapped are passed; an empty list is passed as is.
        val journalIds = paymentHistoryViewModel.selectedIds
        val emailFrag = EmailStatementsFragment().apply {
            arguments = Bundle().apply {
                putIntegerArrayList(EmailStatementsFragment.EXTRA_JOURNAL_IDS, journalIds)
            }
        }
        // show throws IllegalStateException if called after the activity saved its state; it is
        // swallowed, so the tap then does nothing.
        try {
            emailFrag.show(supportFragmentManager, "")
        } catch (ignore: IllegalStateException) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // Leaves select mode: every month is marked selected and loading, and the menu
            // switches to the action group.
            R.id.action_get -> {
                isSelectMode = false
                selectAllItems()
                invalidateOptionsMenu()

                AppUtils.Helpers.fillDefaultsAndReport(
                        tracker = analyticTracker,
                        buttonName = ButtonName.btn_select,
                        pageName = PageName.statements_individual,
                        partnerName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name
                )
            }
            // Returns to select mode, clearing all selections and hiding the footer.
            R.id.action_select -> {
                isSelectMode = true
                resetSelection()
                invalidateOptionsMenu()
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
        // Both handled branches return the superclass result rather than true.
        return super.onOptionsItemSelected(item)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onOutletInfoClicked(view: View) {
        val emailFrag = OutletInfoFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(OutletInfoFragment.EXTRA_OUTLET_NAMES, outletNames)
                putString(OutletInfoFragment.EXTRA_OUTLET_INFO, bankInfo)
            }
        }
        // Same swallowed IllegalStateException as in onForwardEmailClicked.
        try {
            emailFrag.show(supportFragmentManager, "")
        } catch (ignore: IllegalStateException) {
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // With no months both groups are hidden, so select and unselect cannot run on an empty
        // list.
        if (monthItems.isEmpty()) {
            menu!!.setGroupVisible(R.id.menu_group_entry, false)
            menu.setGroupVisible(R.id.menu_group_action, false)
        } else {
            if (isSelectMode) {
                menu!!.setGroupVisible(R.id.menu_group_entry, true)
                menu.setGroupVisible(R.id.menu_group_action, false)
            } else {
                menu!!.setGroupVisible(R.id.menu_group_entry, false)
                menu.setGroupVisible(R.id.menu_group_action, true)
            }

            // Titles are reset from translated strings on every prepare, overriding the titles
            // from the menu XML.
            menu.findItem(R.id.action_get).title = stringProvider.getFormattedString(R.string.statements_select)
            menu.findItem(R.id.action_select).title = stringProvider.getFormattedString(R.string.statement_unselect)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Sets flags on items only; selectedIds is not touched here and the adapter is not notified.
     */
    fun selectAllItems() {
        for (existingItem in monthItems) {
            existingItem.setLoading(true)
            existingItem.setExpanded(false)
            existingItem.setSelected(true)
        }
    }

    companion object {
        private const val EXTRA_FINANCE_ACCOUNT = "EXTRA_FINANCE_ACCOUNT"
        private const val DEFAULT_FINANCE_ACCOUNT = 0

        @JvmStatic
        fun startWithFinanceAccount(context: Context, financeAccountId: Int?) {
            val openPage = Intent(context, PaymentHistoryV2Activity::class.java)
            // A null id is stored as a null extra, which getIntExtra reads back as
            // DEFAULT_FINANCE_ACCOUNT, 0.
            openPage.putExtra(EXTRA_FINANCE_ACCOUNT, financeAccountId)
            context.startActivity(openPage)
        }
    }
}
