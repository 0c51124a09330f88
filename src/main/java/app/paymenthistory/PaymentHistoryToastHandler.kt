/*
 * Shows a short toast with the given message, using the payment history activity's application
 * context, and skips empty messages.
 */
package app.paymenthistory

import android.widget.Toast
import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity

class PaymentHistoryToastHandler(
    private val activity: PaymentHistoryActivity
) : (String) -> Unit {

    override fun invoke(toastMsg: String) {
        if (toastMsg != "") {
            Toast.makeText(activity.applicationContext, toastMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
