/*
 * Applies fetched QR code info to the EltaVel view model. When RPP QR is enabled it renders the QR
 * value with the RPP generator, and otherwise with the plain one. It then pushes the bitmap into
 * the observable fields bound to the UI. The RPP path also sets the fixed title and marks the view
 * model saved. Both paths clear isVisible at the end, and any throwable raised inside is rethrown
 * unchanged.
 */
package app.eltavel.callbacks;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import app.analytics.tracker.AppUtils;
import app.model.EltaVel;

public final class QrImageHandler implements t.o.b {
    public final EltaVelViewModel viewModel;

    public QrImageHandler(EltaVelViewModel qrViewModel) {
        this.viewModel = qrViewModel;
    }

    @Override
    public final void e(Object obj) {
        try {
            EltaVelViewModel qrViewModel = this.viewModel;
            EltaVel qrCodeInfo = (EltaVel) obj;
            // isProcessing mirrors the RPP flag, so it is true only when the RPP path runs.
            qrViewModel.isProcessing.set(qrCodeInfo.getRppQrEnabled());
            if (qrCodeInfo.getRppQrEnabled()) {
                ObservableField<Bitmap> qrBitmap = qrViewModel.qrBitmap;
                Bitmap bitmap = AppUtils.INSTANCE.generateRppUserQrCode(qrViewModel.context, qrCodeInfo.getQrValue());
                // The field is set only when a different Bitmap instance comes back.
                if (bitmap != qrBitmap.get()) {
                    qrBitmap.set(bitmap);
                }
                ObservableField<String> titleText = qrViewModel.titleText;
                // Compared by reference against the literal; an equal but distinct string in the field
                // would still be reassigned.
                if ("Acme DuitNow QR" != titleText.get()) {
                    titleText.set("Acme DuitNow QR");
                }
                // isSaved is set only on the RPP path; the plain path leaves it as it was.
                qrViewModel.isSaved.setValue(Boolean.TRUE);
            } else {
                ObservableField<Bitmap> qrBitmap = qrViewModel.qrBitmap;
                Bitmap bitmap = AppUtils.INSTANCE.generateQrCode(qrViewModel.context, qrCodeInfo.getQrValue());
                if (bitmap != qrBitmap.get()) {
                    qrBitmap.set(bitmap);
                }
            }
            // Runs on both paths, after the bitmap has been stored.
            qrViewModel.isVisible.set(false);
        } catch (Throwable thrown) {
            // Checked exceptions from QR generation are rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
