/*
 * Bundles the context, user data and settings API, and loads the company once at construction.
 */
package app.staffmode

import android.content.Context
import app.data.UserDataManager
import app.model.Company
import app.network.api.SettingsApi

class StaffModeSelectionViewModel(
     val context: Context,
     val userDataManager: UserDataManager,
     val staffAuthAPI: SettingsApi
) {
    val company: Company = userDataManager.getUserProfile().get()
}
