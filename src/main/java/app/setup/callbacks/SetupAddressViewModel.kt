/*
 * The layout reads the data-binding fields, and the activity observes the LiveData.
 * ECardSetupPresenter turns each camera rest into an onPinMoved call, which updates outletLatLng
 * and outletAddr. setLatLng is the step from search to map. A callback registered at construction
 * and removed in onCleared mirrors isLoading into addrResultToggle.
 */
package app.setup.callbacks

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.UserDataManager
import app.ixretro.api.gateway.GatewayRepository
import app.model.Place
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import kotlin.coroutines.CoroutineContext

/**
 * The outlet address picker of SetupAddressActivity. The user first searches for a place
 * ([stateField] true: the search field and the matching places), then places the pin on the map
 * ([stateField] false: the map and the address, with Done). [coroutineContext] is the main
 * thread's; [gateway] runs the place look-ups.
 */
class SetupAddressViewModel(@JvmField val coroutineContext: CoroutineContext,
                            @JvmField val userDataManager: UserDataManager,
                            @JvmField val gateway: GatewayRepository) : ViewModel() {

    /**
     * True while searching; false once a place is picked and the map is shown.
     */
    @JvmField val stateField = ObservableBoolean(true)
    /**
     * True when the last search found no place, which shows the empty state.
     */
    @JvmField val defaultField = ObservableBoolean(false)
    /**
     * Places listed under the search field; empty at the start.
     */
    @JvmField val itemsField = ObservableField<List<Place>>(emptyList())
    /**
     * The text typed in the search field.
     */
    @JvmField val location = ObservableField<String>()
    /**
     * The outlet address returned on Done: the picked place, then the address found at the pin.
     */
    @JvmField val address = ObservableField<String>()
    /**
     * Latest pin position; (0,0) until setLatLng or onPinMoved first runs.
     */
    @JvmField var outletLatLng = LatLng(0.0, 0.0)
    /**
     * While null, setLatLng only records the point and ECardSetupPresenter ignores camera rests.
     */
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Stays true, hiding Done, until setLatLng first places a pin.
     */
    @JvmField val hideDoneAction = ObservableBoolean(true)
    @JvmField val isLoading = ObservableBoolean(false)

    /**
     * The search field's background: rounded, light grey.
     */
    @JvmField val backgroundDrawable = IxreTroApplication.get().applicationContext.run {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = resources.getDimension(R.dimen.size_6)
            setColor(Color.parseColor("#F2F2F2"))
        }
    }

    /**
     * Fires (with no value) when a place has been picked and the screen turns to the map.
     */
    @JvmField val selectedPlace = MutableLiveData<Any?>()
    /**
     * Private so that only onPinMoved posts to it; the activity gets it read-only through
     * getOutletAddr.
     */
    private val outletAddr = MutableLiveData<LatLng>()
    /**
     * Copy of isLoading, kept as LiveData so the activity can observe it with its lifecycle.
     */
    private val addrResultToggle = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String>()

    /**
     * Every change of isLoading is copied here. LiveData.setValue must run on the main thread, so
     * isLoading must be set there.
     */
    private val loadingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            addrResultToggle.value = isLoading.get()
        }
    }

    /**
     * Must stay below loadingCallback, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        isLoading.addOnPropertyChangedCallback(loadingCallback)
    }

    /**
     * Where the pin rests after the map has moved; the activity looks up its address.
     */
    fun getOutletAddr(): LiveData<LatLng> = outletAddr

    /**
     * The same LiveData as selectedPlace, read-only.
     */
    fun getOutletAddrTitle(): LiveData<Any?> = selectedPlace

    /**
     * Whether a look-up is running, for the activity's loading dialog.
     */
    fun getAddrResultToggle(): LiveData<Boolean> = addrResultToggle

    fun getErrorMessage(): LiveData<String> = errorMessage

    /**
     * Called when the camera stops: the pin is at the centre of the map.
     */
    fun onPinMoved(target: LatLng) {
        // outletLatLng follows every camera rest, so it holds the latest pin even before an
        // address comes back.
        outletLatLng = target
        outletAddr.value = target
    }

    /**
     * Puts the pin on [latLng] and turns the screen to the map, where Done can be used.
     */
    fun setLatLng(latLng: LatLng) {
        outletLatLng = latLng
        // stateField turns false before the camera moves, so ECardSetupPresenter does not ignore
        // the rest that follows the move.
        stateField.set(false)
        hideDoneAction.set(false)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    override fun onCleared() {
        // The counterpart of the registration in init.
        isLoading.removeOnPropertyChangedCallback(loadingCallback)
        super.onCleared()
    }
}
