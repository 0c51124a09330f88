package app.payment.share

import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.ixretro.api.PaymentLinkService
import app.ixretro.api.QrCodeService
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import app.data.UserDataManager
import app.model.Outlet
import app.orders.ui.Result
import com.ixretro.android.R

/**
 * Starts loading the outlet's QR code as soon as it is constructed.
 */
class SharePaymentViewModel(
        val context: Context,
        val outlet: Outlet,
        val standeeQrAPI: QrCodeService,
        val userDataManager: UserDataManager,
        val oneLinkAPI: PaymentLinkService,
        val analyticTracker: CompositeAnalyticTracker
) {

    val qrBitmap = ObservableField<Bitmap>()
    val qrItems = SingleLiveEvent<Result>()
    var qrLinkLiveData = ObservableField<String>()

    val cardBackground = DrawableFactory.instance.createRoundedDrawable(
            cornerRadius = R.dimen.size_5,
            strokeWidth = R.dimen.size_1,
            solidColor = R.color.mid_green,
            strokeColor = R.color.mid_green)

    val cardBorder = DrawableFactory.instance.createRoundedDrawable(
            cornerRadius = R.dimen.size_5,
            strokeWidth = R.dimen.size_1,
            solidColor = R.color.transparent,
            strokeColor = R.color.mid_green)

    /**
     * Despite the names, this one rounds the bottom corners and redRightBackground rounds the top
     * corners, both at size_12.
     */
    val redLeftBackground = DrawableFactory.instance.createCornerRadiiDrawable(
            bottomLeft = R.dimen.size_12,
            bottomRight = R.dimen.size_12,
            solidColor = R.color.ruby,
            strokeColor = R.color.ruby)

    val redRightBackground = DrawableFactory.instance.createCornerRadiiDrawable(
            topLeft = R.dimen.size_12,
            topRight = R.dimen.size_12,
            solidColor = R.color.ruby,
            strokeColor = R.color.ruby)

    val isLoading = ObservableBoolean(false)

    /**
     * Each construction creates its own progress dialog and fires one QR request, so context must
     * be able to host a dialog.
     */
    init {
        val progressDialog = AppUtils.Helpers.createProgressDialog(context)
        // The same progress dialog is passed to the show action, the result handler and
        // ProgressDismissHandler.
        standeeQrAPI.getQrCode(outlet.id, "").m(t.t.a.b()).i(k.k.f.x.a.g.z0()).
                g(PaymentDialogShowAction(progressDialog)).
                l(QrCodeResultHandler(progressDialog, this), ProgressDismissHandler(progressDialog))
    }
}
