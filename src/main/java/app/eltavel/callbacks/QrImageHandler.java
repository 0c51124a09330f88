package app.eltavel.callbacks;

import android.graphics.Bitmap;

import app.analytics.tracker.AppUtils;
import app.merchant.client.model.QrCodeInfo;

/**
 * RPP-enabled codes use generateRppUserQrCode and also set the DuitNow title and isSaved. Other
 * codes use generateQrCode, and the title stays unchanged.
 */
public final class QrImageHandler implements t.o.b {
    public final QrViewModel viewModel;

    public QrImageHandler(QrViewModel qrViewModel) {
        this.viewModel = qrViewModel;
    }

    @Override
    public final void e(Object obj) {
        try {
            QrViewModel qrViewModel = this.viewModel;
            QrCodeInfo qrCodeInfo = (QrCodeInfo) obj;
            qrViewModel.isProcessing.g(qrCodeInfo.getRppQrEnabled());
            if (qrCodeInfo.getRppQrEnabled()) {
                i.k.l_2 qrBitmap = qrViewModel.qrBitmap;
                Bitmap bitmap = AppUtils.Companion.generateRppUserQrCode(qrViewModel.context, qrCodeInfo.getQrValue());
                if (bitmap != qrBitmap.h) {
                    qrBitmap.h = bitmap;
                    qrBitmap.e();
                }
                i.k.l_2 titleText = qrViewModel.titleText;
                // Compared by reference against the literal; an equal but distinct string in h
                // would still be reassigned.
                if ("Acme DuitNow QR" != titleText.h) {
                    titleText.h = "Acme DuitNow QR";
                    titleText.e();
                }
                qrViewModel.isSaved.k(Boolean.TRUE);
            } else {
                i.k.l_2 qrBitmap = qrViewModel.qrBitmap;
                Bitmap bitmap = AppUtils.Companion.generateQrCode(qrViewModel.context, qrCodeInfo.getQrValue());
                if (bitmap != qrBitmap.h) {
                    qrBitmap.h = bitmap;
                    qrBitmap.e();
                }
            }
            // Reached on both paths, once the bitmap has been set.
            qrViewModel.isVisible.g(false);
        } catch (Throwable thrown) {
            // Checked exceptions from QR generation are rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
