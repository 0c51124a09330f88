/*
 * Re-checks the entered amount after every edit and stores the result in the view model's
 * isAmountValid flag. The other two TextWatcher callbacks are empty.
 */
package app.payment.share

import android.text.Editable
import android.text.TextWatcher

class AmountTextWatcher(private val shareViewModel: ShareAmountViewModel) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        val length = s.toString().length
        // The length comes from the edited text, but the amount is read from amountLiveData. The
        // two need to hold the same text. Text over 50 characters or an empty amount is always
        // invalid.
        val toEnable = length <= 50 && shareViewModel.amountLiveData.value != ""
        if (toEnable) {
            val value = shareViewModel.amountLiveData.value
            val amount = shareViewModel.parseAmount(value!!)

            // A NaN from parseAmount compares false, so unparsable text is invalid. For example,
            // in MY "RM 0.04" gives 0.04, which is below 0.05.
            val isValid = amount >= shareViewModel.minAmount

            shareViewModel.isAmountValid.set(isValid)
        } else {
            shareViewModel.isAmountValid.set(false)
        }
    }

    override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int) {
    }

    override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int) {
    }
}
