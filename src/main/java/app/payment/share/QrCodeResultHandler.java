/*
 * Renders a QR code from an EltaVel result. e() dismisses the progress dialog and copies
 * getRppQrEnabled() into the view model's isLoading. It then builds a bitmap from getQrValue() and
 * writes it, together with a label, into SharePaymentViewModel's observable fields. The flag picks
 * a colored bitmap with one label or a mono bitmap with another. The whole body is wrapped so that
 * any throwable leaves through sneakyThrow unchanged.
 */
package app.payment.share;

import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import app.analytics.tracker.AppUtils;
import app.model.EltaVel;

import p.p.c.Intrinsics;

public final class QrCodeResultHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final SharePaymentViewModel viewModel;

    public QrCodeResultHandler(AlertDialog progressDialog, SharePaymentViewModel sharePaymentViewModel) {
        this.progressDialog = progressDialog;
        this.viewModel = sharePaymentViewModel;
    }

    @Override
    public final void e(Object obj) {
        // Rethrows any checked exception unchanged without declaring it.
        try {
            AlertDialog progressDialog = this.progressDialog;
            SharePaymentViewModel sharePaymentViewModel = this.viewModel;
            EltaVel eltaVel = (EltaVel) obj;
            Intrinsics.e(progressDialog, "$progressDialog");
            Intrinsics.e(sharePaymentViewModel, "this$0");
            progressDialog.dismiss();
            // The same flag is read again on the next line to choose the branch.
            sharePaymentViewModel.isLoading.set(eltaVel.getRppQrEnabled());
            if (eltaVel.getRppQrEnabled()) {
                ObservableField<Bitmap> observableField = sharePaymentViewModel.qrBitmap;
                // The bitmap is built with the view model's context, so that context must be set
                // before a result arrives.
                Bitmap buildColoredQrCode = AppUtils.Helpers.buildColoredQrCode(sharePaymentViewModel.context, eltaVel.getQrValue());
                // This is a reference comparison. The field is set, and notifies, only when a
                // different object arrives.
                if (buildColoredQrCode != observableField.get()) {
                    observableField.set(buildColoredQrCode);
                }
                ObservableField<String> observableField2 = sharePaymentViewModel.qrLinkLiveData;
                // Equal string literals are the same interned instance, so repeating the same
                // label skips the write and the notification.
                if ("Fave DuitNow QR" != observableField2.get()) {
                    observableField2.set("Fave DuitNow QR");
                    // Returning here keeps the mono branch below from overwriting the colored
                    // bitmap and its label.
                    return;
                }
                return;
            }
            // Reached only when getRppQrEnabled() is false.
            ObservableField<Bitmap> observableField3 = sharePaymentViewModel.qrBitmap;
            Bitmap bitmap = AppUtils.Helpers.buildMonoQrCode(sharePaymentViewModel.context, eltaVel.getQrValue());
            if (bitmap != observableField3.get()) {
                observableField3.set(bitmap);
            }
            ObservableField<String> observableField4 = sharePaymentViewModel.qrLinkLiveData;
            if ("Fave QR" != observableField4.get()) {
                observableField4.set("Fave QR");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast to T a no-op, so the same throwable object is thrown. The
     * declared RuntimeException return type lets the caller write throw, but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
