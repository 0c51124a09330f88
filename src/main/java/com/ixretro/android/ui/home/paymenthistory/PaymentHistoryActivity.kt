/*
 * Lists the partner's payment statements in a pull-to-refresh RecyclerView and lets the user pick
 * statements through a two-stage toolbar. The same items list is passed to StatementAdapter and
 * StatementScrollListener, is changed in place, and each change is followed by
 * notifyDataSetChanged. reloadStatements resets the list and both menu flags, then requests page 1
 * from PaymentHistoryModel and hands the outcome to PaymentsLoadedAction or
 * PaymentsLoadErrorAction. The flags entryMode and selectAll drive onPrepareOptionsMenu, so every
 * change to them is followed by invalidateOptionsMenu or a direct title update.
 */
package com.ixretro.android.ui.home.paymenthistory

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.event.ButtonName
import analytics.event.PageName
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils.Helpers.fillDefaultsAndReport
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.PaymentBaseBinding
import app.ixretro.api.StatementService
import app.inject.Injectable
import app.model.Statement
import app.paymenthistory.OpenStatementDialogAction
import app.paymenthistory.PaymentHistoryModel
import app.paymenthistory.PaymentHistoryRefreshListener
import app.paymenthistory.PaymentsLoadErrorAction
import app.paymenthistory.PaymentsLoadedAction
import app.paymenthistory.SelectAllCallback
import app.paymenthistory.StatementAdapter
import app.paymenthistory.StatementScrollListener
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import javax.inject.Inject
import rx.functions.Action1

/**
 * List of partner's payment statements
 * A toolbar with select/deselect actions will show up if data is present
 */
class PaymentHistoryActivity : BaseToolbarActivity(), Injectable {

    companion object {
        const val initialValue: Int = 0
    }

    @Inject
    lateinit var statementAPI: StatementService

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var stringProvider: TranslationHelper

    lateinit var paymentHistoryViewModel: PaymentHistoryModel

    override var screenName: String = PaymentHistoryActivity::class.java.simpleName
    override val layoutResId: Int = R.layout.activity_payment_history

    /**
     * For saving and showing statement items to view
     */
    var items = ArrayList<Statement>()
    /**
     * items and adapter are both created when the activity is constructed, before onCreate runs,
     * and reloadStatements clears items rather than replacing it.
     */
    var adapter = StatementAdapter(items)

    /*
     * Whether the entry menu group is shown, and whether the next action selects all
     */
    var entryMode: Boolean = true
    /**
     * Both flags start true and are reset to true by every reloadStatements call.
     */
    var selectAll: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(stringProvider.getFormattedString(R.string.statements_title))
        // supportActionBar!! throws if this activity has no action bar.
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dark)

        paymentHistoryViewModel = PaymentHistoryModel(statementAPI, userDataManager)
        val binding = DataBindingUtil.bind<PaymentBaseBinding>(findViewById<LinearLayout>(R.id.container))
        binding!!.payment = paymentHistoryViewModel
        paymentHistoryViewModel.sendEvent.observe(this, OpenStatementDialogAction(this))

        // init statements list
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val paymentListView = findViewById<RecyclerView>(R.id.list_payment)
        paymentListView.layoutManager = mLayoutManager
        //adapter callback
        val selectAllCallback = SelectAllCallback(this, adapter)
        // onSelectionChanged is also invoked directly after a select-all pass in
        // onOptionsItemSelected, so this callback runs for toolbar-driven changes too.
        adapter.onSelectionChanged = selectAllCallback
        paymentListView.adapter = adapter

        //add scroll listener
        val loadingFlag = paymentHistoryViewModel.loadingFlag
        paymentListView.addOnScrollListener(StatementScrollListener(this, mLayoutManager, loadingFlag, items))

        //pull to refresh
        val notification = findViewById<SwipeRefreshLayout>(R.id.view_payment_refresh)
        notification.setColorSchemeColors(ContextCompat.getColor(this, R.color.fave_pink))
        val callback = PaymentHistoryRefreshListener(this)
        notification.setOnRefreshListener(callback)

        // The first load runs last in onCreate, after the adapter, scroll listener and refresh
        // listener are attached, so the result arrives at a list that is already set up.
        reloadStatements()
    }

    /**
     * Resets the screen and starts loading from page 1. The list is cleared and the adapter
     * notified before the request goes out, so no old rows stay on screen, and
     * invalidateOptionsMenu then hides both menu groups because items is empty.
     */
    fun reloadStatements() {
        //init
        items.clear()
        paymentHistoryViewModel.refreshingFlag.set(false)

        entryMode = true
        selectAll = true

        adapter.notifyDataSetChanged()
        invalidateOptionsMenu()

        //reset pages
        val paymentLoadMore = paymentHistoryViewModel.loadStatements(1)
        // subscribe takes separate success and error actions, and the error action is cast to
        // Action1<Throwable> to fit the onError parameter.
        paymentLoadMore.subscribe(PaymentsLoadedAction(this), PaymentsLoadErrorAction(this) as Action1<Throwable>)
    }

    /*
     * For toolbar action
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_payment_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This is the first stage: entryMode turns false and every item gets visibility true,
            // so with 3 statements all 3 become visible and the menu switches from the entry group
            // to the action group.
            R.id.action_get -> {
                entryMode = false
                //tracking here
                analyticTracker.fillDefaultsAndReport(ButtonName.btn_select, PageName.statements,
                        partnerName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)
                val size = items.size
                if (size > 0) {
                    for (i in 0 until size) {
                        items[i].visibility = true
                    }
                }
                adapter.notifyDataSetChanged()
                invalidateOptionsMenu()
            }
            // The current selectAll is applied to every item before the flag flips. With selectAll
            // true and 3 items, all 3 become selected and selectAll becomes false, so the title
            // reads deselect-all and the next tap clears all 3.
            R.id.action_select -> {
                analyticTracker.fillDefaultsAndReport(ButtonName.btn_select_all, PageName.statements,
                        partnerName = userDataManager.getUserProfile().get().partnerName,
                        outletName = userDataManager.getUserSettings().get().name)
                val size = items.size
                if (size > 0) {
                    for (i in 0 until size) {
                        items[i].selected = selectAll
                    }
                }
                selectAll = !selectAll
                adapter.notifyDataSetChanged()
                // The callback runs after the loop, so it sees the final selected state of every
                // item.
                adapter.onSelectionChanged.invoke()

                val text = if (selectAll) stringProvider.getFormattedString(R.string.statements_select_all)
                else stringProvider.getFormattedString(R.string.statements_deselect_all)
                item.title = text
            }
        }
        // Both branches fall through to the parent, and its result is what gets returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // menu!! throws if the platform passes a null menu.
        menu!!
        // With no statements, both groups are hidden so selection cannot start on an empty list.
        // Otherwise exactly one group is shown, chosen by entryMode.
        if (items.isEmpty()) {
            menu.setGroupVisible(R.id.menu_group_entry, false)
            menu.setGroupVisible(R.id.menu_group_action, false)
        } else {
            if (entryMode) {
                menu.setGroupVisible(R.id.menu_group_entry, true)
                menu.setGroupVisible(R.id.menu_group_action, false)
            } else {
                menu.setGroupVisible(R.id.menu_group_entry, false)
                menu.setGroupVisible(R.id.menu_group_action, true)
            }

            // Titles are set again on every prepare, so action_select always matches the current
            // selectAll after invalidateOptionsMenu.
            menu.findItem(R.id.action_get).title = stringProvider.getFormattedString(R.string.statements_select)
            menu.findItem(R.id.action_select).title = if (selectAll)
                stringProvider.getFormattedString(R.string.statements_select_all)
            else
                stringProvider.getFormattedString(R.string.statements_deselect_all)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The screen view is logged on every resume, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        //tracking screen view
        analyticTracker.logScreen(ScreenName.Statements, userDataManager.getUserProfile().get().partnerName, userDataManager.getUserSettings().get().name)
    }
}
