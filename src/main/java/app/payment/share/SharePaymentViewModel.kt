/*
 * Backs the screen that shows an outlet's payment QR code and link. Creating this view model at
 * once requests the outlet's QR code on the io scheduler and shows a progress dialog when the
 * request is subscribed. QrCodeResultHandler receives that dialog and this view model.
 * ProgressDismissHandler receives the dialog and handles errors. The remaining fields are
 * observable holders and rounded drawables built from dimension and color resources.
 */
package app.payment.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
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
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class SharePaymentViewModel(
        @JvmField
        val context: Context,
        @JvmField
        val outlet: Outlet,
        @JvmField
        val standeeQrAPI: QrCodeService,
        @JvmField val userDataManager: UserDataManager,
        @JvmField
        val oneLinkAPI: PaymentLinkService,
        @JvmField val analyticTracker: CompositeAnalyticTracker
) {

    @JvmField
    val qrBitmap = ObservableField<Bitmap>()
    /**
     * A SingleLiveEvent visible only inside the module.
     */
    @JvmField internal val qrItems = SingleLiveEvent<Result>()
    @JvmField
    var qrLinkLiveData = ObservableField<String>()

    /**
     * cardBackground and cardBorder share a shape, radius and green stroke. This one is filled mid
     * green, while cardBorder has a transparent fill and so shows only the outline.
     */
    @JvmField val cardBackground = DrawableFactory.createRoundedDrawable(GradientDrawable.RECTANGLE,
            radiusResId = R.dimen.size_5,
            strokeWidthResId = R.dimen.size_1,
            fillColorResId = R.color.mid_green,
            strokeColorResId = R.color.mid_green)

    @JvmField val cardBorder = DrawableFactory.createRoundedDrawable(GradientDrawable.RECTANGLE,
            radiusResId = R.dimen.size_5,
            strokeWidthResId = R.dimen.size_1,
            fillColorResId = R.color.transparent,
            strokeColorResId = R.color.mid_green)

    /**
     * Only the bottom corners are rounded, with size_12. The two leading zeros leave the top
     * corners square.
     */
    @JvmField val redLeftBackground = DrawableFactory.createCornerRadiiDrawable(GradientDrawable.RECTANGLE, 0, 0,
            bottomLeftRadius = R.dimen.size_12,
            bottomRightRadius = R.dimen.size_12,
            strokeWidthResId = 0, fillColorResId = R.color.ruby,
            strokeColorResId = R.color.ruby)

    /**
     * The mirror of redLeftBackground: the top corners are rounded with size_12 and the bottom
     * corners are square.
     */
    @JvmField val redRightBackground = DrawableFactory.createCornerRadiiDrawable(GradientDrawable.RECTANGLE,
            topLeftRadius = R.dimen.size_12,
            topRightRadius = R.dimen.size_12,
            bottomLeftRadius = 0, bottomRightRadius = 0, strokeWidthResId = 0, fillColorResId = R.color.ruby,
            strokeColorResId = R.color.ruby)

    @JvmField
    val isLoading = ObservableBoolean(false)

    /**
     * Runs during construction. Each new instance therefore starts a network request and builds a
     * dialog from the context, so the context must be able to show one at that point.
     */
    init {
        val progressDialog = AppUtils.Helpers.createProgressDialog(context)
        standeeQrAPI.getQrCode(outlet.id, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(PaymentDialogShowAction(progressDialog)).
                subscribe(QrCodeResultHandler(progressDialog, this), ProgressDismissHandler(progressDialog) as Action1<Throwable>)
    }
}
