/*
 * Lets the user search for a place, pick it from a list or the map, and return the chosen address
 * with its coordinates to the activity that started it. onCreate binds the layout to a
 * SetupAddressViewModel from the injected factory. It then hooks the view model's LiveData streams
 * to callback objects that take this activity, and wires the search field and place list to
 * further callbacks. A lifecycle observer passes each activity lifecycle event on to the MapView,
 * and the ready map is handed to the view model. When Done is tapped, the view model's address and
 * outletLatLng go into a RESULT_OK intent and the activity finishes.
 */
package com.ixretro.android.ui.setup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixretro.android.R
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.printing.BaseToolbarActivity
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.MapListBinding
import app.setup.callbacks.AddressListAdapter
import app.setup.callbacks.AddressTitleAction
import app.setup.callbacks.ErrorDialogAction
import app.setup.callbacks.LatLngGeocodeSubscriber
import app.setup.callbacks.MapReadyCallback
import app.setup.callbacks.PlaceSelectedHandler
import app.setup.callbacks.SearchClearTouchListener
import app.setup.callbacks.SetupAddressViewModel
import app.setup.callbacks.ToggleStateAction
import app.inject.Injectable
import app.model.Company
import app.model.Outlet
import com.google.android.gms.maps.MapView
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class SetupAddressActivity : BaseToolbarActivity(), Injectable {

    override val layoutResId: Int
        get() = R.layout.activity_setup_addr

    override var screenName = SetupAddressActivity::class.java.simpleName

    /**
     * Supplies the SetupAddressViewModel in onCreate; a ViewModelProvider scoped to this activity
     * returns the same instance across configuration changes.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userDataManager: UserDataManager

    /**
     * Assigned in onCreate; onCreateOptionsMenu and onOptionsItemSelected read it, so they rely on
     * onCreate having run first.
     */
    lateinit var setupAddressViewModel: SetupAddressViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per creation, separately from the LocationMap screen logged in onResume. The
        // profile and settings must already be stored.
        analyticTracker.trackScreen(ScreenName.SearchOutlet,
                userDataManager.getUserProfile().get().partnerName,
                userDataManager.getUserSettings().get().name)

        setToolbarTitle(stringProvider.getFormattedString(R.string.setup_addr_title_search))

        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dark)

        // Initialize view model & binding
        setupAddressViewModel = ViewModelProvider(this, viewModelFactory).get(SetupAddressViewModel::class.java)
        // The layout must already be inflated by super.onCreate; its container view is the root of
        // the MapListBinding.
        val binding = DataBindingUtil.bind<MapListBinding>(findViewById<ConstraintLayout>(R.id.container))!!
        // The binding reads the view model directly, while the observers below handle outputs that
        // need the activity; each callback gets this activity, and with this as lifecycle owner
        // they stop receiving once it is destroyed.
        binding.setViewModel(setupAddressViewModel)
        setupAddressViewModel.getOutletAddr().observe(this, LatLngGeocodeSubscriber(this))
        setupAddressViewModel.getOutletAddrTitle().observe(this, AddressTitleAction(this))
        setupAddressViewModel.getAddrResultToggle().observe(this, ToggleStateAction(this))
        setupAddressViewModel.getErrorMessage().observe(this, ErrorDialogAction(this))


        // Setup language
        val inputSearch: EditText = findViewById(R.id.input_search)
        // Hints are set at runtime from the translation helper rather than from the layout, so
        // they follow its language.
        inputSearch.hint = stringProvider.getFormattedString(R.string.setup_addr_enter_addr)
        val tilOutletAddr: TextInputLayout = findViewById(R.id.til_outlet_addr)
        tilOutletAddr.hint = stringProvider.getFormattedString(R.string.setup_addr_outlet_addr)

        // Setup place list
        val placeRv: RecyclerView = findViewById(R.id.rv_place)
        val adapter = AddressListAdapter()
        // A tap on a list item goes to PlaceSelectedHandler, which is given this activity.
        adapter.onItemClick = PlaceSelectedHandler(this)
        placeRv.adapter = adapter
        // The default LinearLayoutManager lays the places out as a vertical list.
        val layoutManager = LinearLayoutManager(placeRv.context)
        placeRv.layoutManager = layoutManager

        // Setup user intent
        inputSearch.setOnTouchListener(SearchClearTouchListener(this))

        val mapView = findViewById<MapView>(R.id.mapview)

        // Added inside onCreate, so the savedInstanceState passed to MapView.onCreate is this
        // call's bundle; MapView needs each lifecycle call forwarded to work, and each method
        // looks the view up again by id.
        lifecycle.addObserver(object : LifecycleObserver {
            @SuppressLint("MissingPermission")
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                val mapView = findViewById<MapView>(R.id.mapview)
                mapView.onCreate(savedInstanceState)
                // The map is requested only after MapView.onCreate, and MapReadyCallback receives
                // the view model rather than the activity.
                findViewById<MapView>(R.id.mapview).getMapAsync(MapReadyCallback(setupAddressViewModel))
            }

            @SuppressLint("MissingPermission")
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                findViewById<MapView>(R.id.mapview).onStart()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                val mapView = findViewById<MapView>(R.id.mapview)
                mapView.onResume()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                findViewById<MapView>(R.id.mapview).onPause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                findViewById<MapView>(R.id.mapview).onStop()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                findViewById<MapView>(R.id.mapview).onDestroy()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Checked each time the menu is built; when hideDoneAction is true no Done item exists, so
        // the action_done branch below cannot be reached.
        if (!setupAddressViewModel.hideDoneAction.get()) {
            menuInflater.inflate(R.menu.menu_done, menu)
            menu.findItem(R.id.action_done).title = stringProvider.getFormattedString(R.string.cta_done)
        }
        // Returning true displays the menu even when nothing was inflated into it.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves like back, finishing without setting a result here.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_done -> {
                // An address must be set before Done is tapped; a null address throws here.
                val outletAddrValue = setupAddressViewModel.address.get()!!
                // Example: an outletLatLng of (1.3, 103.8) is sent as latitude 1.3 and longitude
                // 103.8, two separate doubles under the keys below.
                val latlngValue = setupAddressViewModel.outletLatLng
                val result = Intent()
                result.putExtra("EXTRA_OUTLET_ADDR", outletAddrValue)
                result.putExtra("EXTRA_OUTLET_LATITUDE", latlngValue.latitude)
                result.putExtra("EXTRA_OUTLET_LONGITUDE", latlngValue.longitude)
                // SetupBankActivity.onActivityResult reads these same three keys, so renaming one
                // here breaks it there.
                setResult(Activity.RESULT_OK, result)
                finish()
                return true
            }
        }

        // Any other item falls through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including returns from other screens, and again needs the
        // stored profile and settings.
        analyticTracker.trackScreen(ScreenName.LocationMap,
                userDataManager.getUserProfile().get().partnerName,
                userDataManager.getUserSettings().get().name)
    }

    companion object {

        const val DEFAULT_RESULT = 0
    }
}
