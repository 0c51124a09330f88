/*
 * Shows a short toast with the given message and skips empty messages; the fragment must be
 * attached.
 */
package app.paymenthistory

import android.widget.Toast

class ShowToastAction(private val owner: BankAccountFragment) : ((String) -> Unit) {

    override fun invoke(errorMsg: String) {
        if (errorMsg != "") {
            Toast.makeText(owner.requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

}
