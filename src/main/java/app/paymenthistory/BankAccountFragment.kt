/*
 * Shows a paged list of the user's bank accounts. It wires together a data-bound
 * BankAccountViewModel, a notification header presenter, a RecyclerView adapter, a paging scroll
 * listener and pull-to-refresh. The fragment owns the outlets list, and the adapter and
 * PaginatedScrollListener both receive that same list instance, so rows added or cleared here are
 * exactly what they see. loadBankAccounts restarts from page 1, sending results to
 * AccountsLoadedAction and failures to ErrorToastAction. onViewCreated must build the view model
 * and adapter before loadBankAccounts runs, because that method touches both lateinit fields.
 */
package app.paymenthistory

import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ImageListBinding2
import app.databinding.SoaListBinding
import app.ixretro.api.StatementService
import app.home.HomeFragment
import app.inject.Injectable
import app.main.fragment.listeners.NotificationBadgePresenter
import app.model.BankAccount
import app.printing.BaseLayoutFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixretro.android.R
import java.util.ArrayList
import javax.inject.Inject

class BankAccountFragment : BaseLayoutFragment(), Injectable {

    @Inject
    internal lateinit var statementAPI: StatementService

    @Inject
    internal lateinit var userDataManager: UserDataManager

    @Inject
    internal lateinit var appDataManager: AppDataSource

    @Inject
    internal lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    internal lateinit var stringProvider: TranslationHelper

    internal lateinit var bankAccountAdapter: BankAccountAdapter

    private lateinit var headerViewModel: NotificationBadgePresenter
    lateinit var bankAccountViewModel: BankAccountViewModel

    private val tag = HomeFragment::class.java.simpleName
    private val layoutId = R.layout.fragment_bank_account
    /**
     * Backing list shared by reference with the adapter and the scroll listener; any change here
     * must be followed by an adapter notification so the RecyclerView matches it.
     */
    @JvmField internal val outlets = ArrayList<BankAccount>()
    override fun getLayoutResId(): Int = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created first on each view creation, because the binding, the scroll listener and
        // loadBankAccounts all read it.
        bankAccountViewModel = BankAccountViewModel(statementAPI, userDataManager)

        val paymentHistoryContainerView = requireView().findViewById<View>(R.id.container)
        // The !! makes a container without a data-binding layout fail at once instead of leaving
        // the model unbound.
        val binding = DataBindingUtil.bind<SoaListBinding>(paymentHistoryContainerView)!!
        binding.setModel(bankAccountViewModel)


        headerViewModel = NotificationBadgePresenter(
            this,
            userDataManager,
            appDataManager,
            stringProvider,
            tag,
            analyticTracker
        )

        val headerContainerView = requireView().findViewById<View>(R.id.outlet_header)
        val headerBinding = DataBindingUtil.bind<ImageListBinding2>(headerContainerView)!!
        headerBinding.viewModel = headerViewModel

        val linearLayoutManager = LinearLayoutManager(context)

        bankAccountAdapter = BankAccountAdapter(outlets, stringProvider)

        val bankAccountList = requireView().findViewById<RecyclerView>(R.id.list_bank_account)
        bankAccountList.layoutManager = linearLayoutManager
        bankAccountAdapter.itemClickListener = ShowStatementsAction(this)
        bankAccountList.adapter = bankAccountAdapter
        // The listener gets the view model's isLoading flag and the shared outlets list, so it
        // works from the same state that loadPage sets.
        bankAccountList.addOnScrollListener(
            PaginatedScrollListener(
                this,
                linearLayoutManager,
                bankAccountViewModel.isLoading,
                outlets
            )
        )

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.view_payment_refresh)
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.fave_pink))
        swipeRefreshLayout.setOnRefreshListener(PaymentRefreshListener(this))

        // Runs last because it calls notifyDataSetChanged on bankAccountAdapter; calling it before
        // the adapter is assigned would throw for the uninitialised lateinit property.
        loadBankAccounts()
        analyticTracker.trackScreen(
            ScreenName.Statements,
            userDataManager.getUserProfile().get().partnerName,
            userDataManager.getUserSettings().get().name
        )
    }

    fun loadBankAccounts() {
        // Empties the list and clears the empty flag before requesting, so a refresh starts from a
        // blank list instead of keeping old rows.
        outlets.clear()
        bankAccountViewModel.isEmpty.set(false)
        bankAccountAdapter.notifyDataSetChanged()
        val userSettings = userDataManager.getUserSettings()
        val settings = userSettings.get()
        // A settings id of 0 is passed as null, while any other id is passed as is, e.g. 0 gives
        // null and 42 gives 42.
        val bankOutletId = if (settings.id != 0) settings.id else null
        bankAccountViewModel.loadPage(1, bankOutletId)
            .subscribe(AccountsLoadedAction(this), ErrorToastAction(this))
    }

    companion object {
        const val initialPage = 0
    }
}
