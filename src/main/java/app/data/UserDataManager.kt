/*
 * Contract for the signed-in session: saving and clearing user, outlet and company data, staff
 * token storage, onboarding and rating flags, and preferences for profile, settings and history.
 */
package app.data

import android.content.Context
import app.model.Business
import app.model.Company
import app.model.Outlet
import app.model.User
import merchant.staff.StaffUser
import com.f2prateek.rx.preferences2.Preference

interface UserDataManager {
    fun saveUserSession(outlet: Outlet, company: Company, companies: List<Company>, user: User)
    fun clear()
    fun askToRateApp()
    fun saveUserToken(user: StaffUser, lan: String)
    fun getUserInfo(): Preference<Business>
    fun getLaunchCount(): Preference<Int>
    fun getUserSettings(): Preference<Outlet>
    fun getUserProfile(): Preference<Company>
    fun getUserPreferences(): Preference<StaffUser>?
    fun isNewUser(): Preference<Boolean>
    fun hasSeenTutorial(): Preference<Boolean>
    fun isAppRated(): Preference<Boolean>
    fun isNewToFeed(): Preference<Boolean>
    fun getUserHistory(): Preference<List<Company>>
    /**
     * Nullable; AuthHeaderProvider sends no Authorization header when this preference or its
     * stored user is null.
     */
    fun getCurrentUser(): Preference<User>?
    fun remindToRateLater()
    fun saveUserContext(context: Context, user: User)
    fun shouldAskToRateApp():Boolean
    fun hasSeenServicesTab(): Preference<Boolean>
}
