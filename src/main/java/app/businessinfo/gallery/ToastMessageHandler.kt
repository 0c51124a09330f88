/*
 * Shows a message as a short toast on the presenter's activity's application context, ignoring
 * empty strings.
 */
package app.businessinfo.gallery

import android.widget.Toast

class ToastMessageHandler(
    private val presenter: BusinessInfoPresenter
) : (String) -> Unit {

    override fun invoke(message: String) {
        if (message != "") {
            Toast.makeText(
                presenter.activity.applicationContext,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
