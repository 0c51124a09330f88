package app.payment.share;

import android.graphics.Bitmap;

import app.analytics.tracker.AppUtils;
import app.model.EltaVel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Success callback for the QR request. It closes the progress dialog and fills qrBitmap and
 * qrLinkLiveData according to getRppQrEnabled.
 */
public final class QrCodeResultHandler implements t.o.b {
    public final i.b.c.h_2 progressDialog;
    public final SharePaymentViewModel viewModel;

    public QrCodeResultHandler(i.b.c.h_2 progressDialog, SharePaymentViewModel sharePaymentViewModel) {
        this.progressDialog = progressDialog;
        this.viewModel = sharePaymentViewModel;
    }

    @Override
    public final void e(Object obj) {
        // Rethrows any checked exception unchanged without declaring it.
        try {
            i.b.c.h_2 progressDialog = this.progressDialog;
            SharePaymentViewModel sharePaymentViewModel = this.viewModel;
            EltaVel eltaVel = (EltaVel) obj;
            Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
            Intrinsics.checkNotNullParameter(sharePaymentViewModel, "this$0");
            progressDialog.dismiss();
            sharePaymentViewModel.isLoading.g(eltaVel.getRppQrEnabled());
            // When enabled, the coloured code is used with the label "Fave DuitNow QR". Otherwise
            // the mono code is used with the label "Fave QR".
            if (eltaVel.getRppQrEnabled()) {
                i.k.l_2 observableField = sharePaymentViewModel.qrBitmap;
                Bitmap buildColoredQrCode = AppUtils.Helpers.buildColoredQrCode(sharePaymentViewModel.context, eltaVel.getQrValue());
                // This is a reference comparison. The field is written and e() is called only when
                // a different object arrives.
                if (buildColoredQrCode != observableField.h) {
                    observableField.h = buildColoredQrCode;
                    observableField.e();
                }
                i.k.l_2 observableField2 = sharePaymentViewModel.qrLinkLiveData;
                // Equal string literals are the same interned instance, so repeating the same
                // label skips the write and the e() call.
                if ("Fave DuitNow QR" != observableField2.h) {
                    observableField2.h = "Fave DuitNow QR";
                    observableField2.e();
                    return;
                }
                return;
            }
            i.k.l_2 observableField3 = sharePaymentViewModel.qrBitmap;
            Bitmap bitmap = AppUtils.Helpers.buildMonoQrCode(sharePaymentViewModel.context, eltaVel.getQrValue());
            if (bitmap != observableField3.h) {
                observableField3.h = bitmap;
                observableField3.e();
            }
            i.k.l_2 observableField4 = sharePaymentViewModel.qrLinkLiveData;
            if ("Fave QR" != observableField4.h) {
                observableField4.h = "Fave QR";
                observableField4.e();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Never returns normally. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
