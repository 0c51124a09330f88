/*
 * Keeps the state of a standee QR screen as a ViewModel. It holds bindable flags for loading,
 * downloading, printing, saving, deleting and similar states, and several one-shot event holders
 * for errors, success and results. It also keeps the QR service, the standee id and an edit switch
 * taken from the constructor. Only the init block runs code here, and no request is issued.
 */
package app.cashback.setup

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.common.SingleLiveEvent
import app.data.UserDataManager
import app.ixretro.api.QrCodeService
import app.orders.ui.Result

class StandeeQrViewModel(private val userDataManager: UserDataManager,
                         standeeQrAPI: QrCodeService,
                         id: Int,
                         enable: Boolean) : ViewModel() {
    @JvmField
    val errorEvents = SingleLiveEvent<Any>()
    val successEvents = SingleLiveEvent<Any>()
    private val navigateToAddScreen = SingleLiveEvent<Any>()
    @JvmField internal val standeeQrResults = SingleLiveEvent<Result>()
    @JvmField
    val isLoading = ObservableBoolean(false)
    @JvmField
    val isDownloading = ObservableBoolean(false)
    /**
     * isVisible and isReady start true; every other flag in the class starts false.
     */
    @JvmField
    val isVisible = ObservableBoolean(true)
    @JvmField
    val isPrinting = ObservableBoolean(false)
    @JvmField
    val isSaving = ObservableBoolean(false)
    @JvmField
    val isDeleting = ObservableBoolean(false)
    @JvmField
    val isEmpty = ObservableBoolean(false)
    @JvmField
    val isRefreshing = ObservableBoolean(false)
    @JvmField
    val isReady = ObservableBoolean(true)
    @JvmField
    val isSelected = ObservableBoolean(false)
    @JvmField
    val isDirty = ObservableBoolean(false)
    @JvmField
    val isDone = ObservableBoolean(false)
    @JvmField
    val isFailed = ObservableBoolean(false)

    /**
     * Has no initializer, so the init block must assign it, as it does the two vals below.
     */
    @JvmField
    var isEditable: Boolean
    @JvmField val standeeQrAPI: QrCodeService
    @JvmField val standeeId: Int

    /**
     * Constructor arguments are stored in fields. standeeId and the API cannot be
     * reassigned, but isEditable can.
     */
    init {
        this.standeeQrAPI = standeeQrAPI
        this.standeeId = id
        this.isEditable = enable
    }
}
