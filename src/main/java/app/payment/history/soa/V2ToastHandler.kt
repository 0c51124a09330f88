/*
 * Shows each non-empty message as a short toast using the statements activity's application
 * context, ignoring empty messages.
 */
package app.payment.history.soa

import android.widget.Toast
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity

class V2ToastHandler(private val activity: PaymentHistoryV2Activity) : (String) -> Unit {
    override fun invoke(s: String) {
        if (s != "")
            Toast.makeText(activity.applicationContext, s, Toast.LENGTH_SHORT)
                .show()
    }
}
