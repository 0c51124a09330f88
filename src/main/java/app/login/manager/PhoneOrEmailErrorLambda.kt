/*
 * Shows an alert naming the phone number or email that failed, with the choice made by the view
 * model's loginType; the String argument is ignored.
 */
package app.login.manager

import app.analytics.tracker.AppUtils
import app.model.ContactMethod
import com.ixretro.android.R

class PhoneOrEmailErrorLambda(private val viewModel: LoginManagerViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.run {
            // The when has no else, so any new ContactMethod value must be handled here; the
            // selected field must be non-null, because !! throws otherwise.
            val message = when(loginType) {
                ContactMethod.PHONE -> stringProvider.getFormattedString(R.string.login_error_phone, phoneNumber.get()!!)
                ContactMethod.EMAIL -> stringProvider.getFormattedString(R.string.login_error_email, email.get()!!)
            }
            AppUtils.Helpers.showAlertDialog(context, message,
                    positiveAction = NoOpActionOne,
                    negativeAction = NoOpActionTwo).show()
        }
    }
}
