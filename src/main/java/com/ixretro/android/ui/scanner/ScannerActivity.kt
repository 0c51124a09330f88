/*
 * Replaces the default ZXing capture screen content: initializeContent inflates activity_scanner,
 * gives its toolbar a translated title and a back listener, clears the scanner's status text,
 * draws a frame image into the viewfinder and returns the barcode view for CaptureActivity to run.
 */
package com.ixretro.android.ui.scanner

import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.scanner.ui.ScannerBackListener
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class ScannerActivity : CaptureActivity(){
    override fun initializeContent(): DecoratedBarcodeView {
        // The application object must be a IxreTroApplication, or this cast throws.
        setContentView(R.layout.activity_scanner)

        findViewById<Toolbar>(R.id.toolbar).title = (applicationContext as IxreTroApplication).stringProvider.getFormattedString(
            R.string.scanner_title)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_dark)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(ScannerBackListener(this))

        findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).setStatusText("")

        findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).viewFinder.apply {
            // qr_frame must resolve to a BitmapDrawable, or the cast below throws; its bitmap is
            // drawn into the viewfinder the way a result bitmap would be, and invalidate makes the
            // view repaint it.
            val draw = ContextCompat.getDrawable(this@ScannerActivity, R.drawable.qr_frame)
            drawResultBitmap((draw as BitmapDrawable).bitmap)
            invalidate()
        }
        return findViewById(R.id.zxing_barcode_scanner)
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
