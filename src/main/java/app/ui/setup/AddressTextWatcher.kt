/*
 * Turns each edit of the address field into an autocomplete request run on the gateway's
 * background context. viewModel.location marks the newest query, so late results are dropped.
 */
package app.ui.setup

import android.text.Editable
import android.text.TextWatcher
import app.ixretro.api.gateway.ApiErrorResponse
import app.ixretro.api.gateway.loadAddressAutoComplete
import app.setup.callbacks.SetupAddressViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Watches the address search field: each change looks the text up among the places of the
 * manager's city and lists the matches. An empty field clears the list.
 */
class AddressTextWatcher(private val viewModel: SetupAddressViewModel) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString().orEmpty()
        // Stored first, since finished searches compare their query against it.
        viewModel.location.set(query)
        if (query.isBlank()) {
            viewModel.itemsField.set(emptyList())
            viewModel.defaultField.set(false)
            return
        }
        // Without a signed-in user or city, no search starts and the list keeps what it had.
        val citySlug = viewModel.userDataManager.getCurrentUser()?.get()?.city?.slug ?: return
        val gateway = viewModel.gateway
        GlobalScope.launch(viewModel.coroutineContext) {
            val result = try {
                withContext(gateway.bgContext) { gateway.loadAddressAutoComplete(citySlug, query) }
            } catch (e: IOException) {
                // Only IOException becomes an error response, and its message falls back to an
                // empty string.
                ApiErrorResponse(e.message.orEmpty())
            }
            // A later edit has started its own search, whose places are the ones to show.
            if (query != viewModel.location.get()) return@launch
            if (result is ApiErrorResponse) {
                viewModel.errorMessage.value = result.errorMessage
            } else {
                // The places come from the gateway's listData, not from result; a missing value
                // counts as an empty list.
                val places = gateway.listData.value.orEmpty()
                viewModel.itemsField.set(places)
                viewModel.defaultField.set(places.isEmpty())
            }
        }
    }
}
