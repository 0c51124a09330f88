package app.cashback.setup

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.common.SingleLiveEvent
import app.data.UserDataManager
import app.ixretro.api.QrCodeService
import app.orders.ui.Result

/**
 * Holds the standee id, the QR API client and an editable flag. Nothing shown here changes the
 * observable flags after their starting values.
 */
class StandeeQrViewModel(private val userDataManager: UserDataManager,
                         standeeQrAPI: QrCodeService,
                         id: Int,
                         enable: Boolean) : ViewModel() {
    val errorEvents = SingleLiveEvent<Any>()
    val successEvents = SingleLiveEvent<Any>()
    private val navigateToAddScreen = SingleLiveEvent<Any>()
    val standeeQrResults = SingleLiveEvent<Result>()
    val isLoading = ObservableBoolean(false)
    val isDownloading = ObservableBoolean(false)
    val isVisible = ObservableBoolean(true)
    val isPrinting = ObservableBoolean(false)
    val isSaving = ObservableBoolean(false)
    val isDeleting = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(false)
    val isRefreshing = ObservableBoolean(false)
    val isReady = ObservableBoolean(true)
    val isSelected = ObservableBoolean(false)
    val isDirty = ObservableBoolean(false)
    val isDone = ObservableBoolean(false)
    val isFailed = ObservableBoolean(false)

    var isEditable: Boolean
    private val standeeQrAPI: QrCodeService
    private val standeeId: Int

    /**
     * Constructor arguments are stored in private fields. standeeId and the API cannot be
     * reassigned, but isEditable can.
     */
    init {
        this.standeeQrAPI = standeeQrAPI
        this.standeeId = id
        this.isEditable = enable
    }
}
