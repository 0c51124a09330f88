/*
 * Shows a non-empty message as a short toast on the payment history activity's application
 * context, and does nothing for an empty one.
 */
package app.paymenthistory

import android.widget.Toast
import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity

class ErrorToastHandler(private val activity: PaymentHistoryActivity) : (String) -> Unit {
    override fun invoke(s: String) {
        if (s != "")
            Toast.makeText(activity.applicationContext, s, Toast.LENGTH_SHORT)
                .show()
    }
}
