/*
 * Persists the merchant's data as Gson JSON in RxSharedPreferences: the company list, the selected
 * company and outlet, the user, the staff record and the business, plus onboarding flags and
 * rating-prompt counters. Object entries go through two helpers that reuse one adapter per key and
 * type. saveUserContext and saveUserSession both write the company list, the selected company and
 * the selected outlet, so those three are kept in step, and clear removes them with the cookie,
 * user, business and staff entries.
 */
package app.data

import android.content.Context
import app.model.Business
import app.model.Company
import app.model.Outlet
import app.model.OutletDetails
import app.model.User
import merchant.staff.StaffUser
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.ixretro.android.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserDataManagerImpl(
    private val mUserPreference: RxSharedPreferences,
    private val mGson: Gson) : UserDataManager {

    class CompanyListType : TypeToken<List<Company>>()

    /**
     * Shared by both stored-object helpers, keyed by preference key plus the type's raw class
     * name.
     */
    private val adapterCache = HashMap<String, GsonPreferenceAdapter<*>>()

    /**
     * Needs at least one company with at least one outlet, because index 0 is read without checks.
     */
    override fun saveUserContext(context: Context, user: User) {
        var mCompanyFromPref: Company? = null
        var mOutletFromPref: Outlet? = null
        /**
         * Captures the prior selection before it is overwritten below; a failed read leaves it
         * null instead of aborting.
         */
        try {
            mCompanyFromPref = getUserProfile().get()
            try {
                mOutletFromPref = getUserSettings().get()
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }

        val oldCompaniesList = ArrayList<Company>()
        for (i in user.companies!!.indices) {
            val outlets = ArrayList<Outlet>()
            // A company with several outlets gets a leading placeholder outlet with id 0, so three
            // outlets become a list of four with the placeholder at index 0.
            if (user.companies[i].outlets.size>1) {
                outlets.add(Outlet(0, context.getString(R.string.data_all_outlets),
                    emptyList(), null, null,
                    OutletDetails(""), false, false, "", null,
                    false, null, null, "", emptyList()))
            }
            outlets.addAll(user.companies[i].outlets)

            oldCompaniesList.add(Company(
                id = user.companies[i].id,
                partnerName = user.companies[i].partnerName,
                partnerCategoryName = user.companies[i].partnerCategoryName,
                outlets = outlets,
                hasMultipleBankAccount = user.companies[i].hasMultipleBankAccount,
                numberOfBankAccounts = user.companies[i].numberOfBankAccounts,
                isGivenBankAccount = user.companies[i].isGivenBankAccount,
                hasECards = user.companies[i].hasECards,
                logoURL = user.companies[i].logoURL,
                phone = user.companies[i].phone,
                hasFeed = user.companies[i].hasFeed,
                favePayApproved = user.companies[i].favePayApproved,
                dealsInterest = user.companies[i].dealsInterest,
                hasDeals = user.companies[i].hasDeals
            ))
        }
        /**
         * The first company and its first outlet, the placeholder if one was added, become the
         * default selection.
         */
        getUserHistory().set(oldCompaniesList)
        getUserProfile().set(oldCompaniesList[0])
        getUserSettings().set(oldCompaniesList[0].outlets[0])

        /**
         * With no prior selection this reads back the defaults just written, so the block below
         * re-stores them.
         */
        if (mCompanyFromPref == null) {
            try {
                mCompanyFromPref = getUserProfile().get()
                try {
                    mOutletFromPref = getUserSettings().get()
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }

        if (mCompanyFromPref != null && mOutletFromPref != null) {
            // If the previous company is gone the defaults stay; likewise the first outlet stays
            // selected when no outlet id matches.
            val sameCompany = oldCompaniesList.find { it.id == mCompanyFromPref.id } ?: return
            getUserProfile().set(sameCompany)

            for (outlet in sameCompany.outlets) {
                if (outlet.id == mOutletFromPref.id) {
                    getUserSettings().set(outlet)
                }
            }
        }
    }

    /**
     * Sets the staff code on the caller's own object before storing it under STAFF.
     */
    override fun saveUserToken(user: StaffUser, staffCode: String) {
        user.staffCode = staffCode
        getStoredObjectWithDefault("STAFF", StaffUser(null, null),
            TypeToken.get(StaffUser::class.java)).set(user)
    }

    /**
     * Copies the outlet's auth code and timestamp into the matching outlet in company, companies
     * and user before each is saved; each first call throws NoSuchElementException when no id
     * matches.
     */
    override fun saveUserSession(outlet: Outlet, company: Company,
        companies: List<Company>, user: User) {

        getUserSettings().set(outlet)
        val companyOutlet = company.outlets.first { it.id == outlet.id }
        companyOutlet.authCode = outlet.authCode
        companyOutlet.authCodeUpdatedAt = outlet.authCodeUpdatedAt
        getUserProfile().set(company)
        val listOutlet = companies.first { it.id == company.id }
            .outlets.first { it.id == outlet.id }
        listOutlet.authCode = outlet.authCode
        listOutlet.authCodeUpdatedAt = outlet.authCodeUpdatedAt
        getUserHistory().set(companies)
        user.companies?.first { c -> c.id == company.id }
            ?.outlets?.first { o -> o.id == outlet.id }?.let {
            it.authCode = outlet.authCode
            it.authCodeUpdatedAt = outlet.authCodeUpdatedAt
        }
        getCurrentUser()!!.set(user)
    }

    /**
     * With the default threshold 5 and no explicit request, launch 5 gives false and launch 6
     * gives true; a rated app always gives false.
     */
    override fun shouldAskToRateApp(): Boolean {
        val isAppRated = isAppRated().get()
        if (isAppRated) {
            return false
        }
        val rateReminderMinLaunchCount =
            mUserPreference.getInteger("RATE_REMINDER_ON_LAUNCH_COUNT", 5).get()
        val currentLaunchCount = getLaunchCount().get()
        if (currentLaunchCount <= rateReminderMinLaunchCount &&
            !mUserPreference.getBoolean("SHOW_RATE_APP", false).get()) {
            return false
        }
        return true
    }

    override fun getCurrentUser(): Preference<User>? {
        return getStoredObject("USER", TypeToken.get(User::class.java))
    }

    override fun getUserHistory(): Preference<List<Company>> {
        // allocated but never used
        ArrayList<Company>()
        return getStoredObject("COMPANIES", CompanyListType())!!
    }

    override fun getUserPreferences(): Preference<StaffUser>? {
        val safeData = getStoredObjectWithDefault("STAFF", StaffUser(null, null),
            TypeToken.get(StaffUser::class.java))
        // A stored staff record without a staff code counts as absent, which makes clear skip
        // deleting it.
        return if (safeData.get().staffCode != null) safeData else null
    }

    override fun getUserSettings(): Preference<Outlet> {
        return getStoredObject("OUTLET", TypeToken.get(Outlet::class.java))!!
    }

    override fun getUserProfile(): Preference<Company> {
        return getStoredObject("COMPANY", TypeToken.get(Company::class.java))!!
    }

    override fun getLaunchCount(): Preference<Int> {
        return mUserPreference.getInteger("LAUNCH_COUNT", 0)
    }

    override fun getUserInfo(): Preference<Business> {
        return getStoredObject("BUSINESS", TypeToken.get(Business::class.java))!!
    }

    override fun isAppRated(): Preference<Boolean> {
        return mUserPreference.getBoolean("RATED_APP_PLAYSTORE", false)
    }

    override fun isNewToFeed(): Preference<Boolean> {
        return mUserPreference.getBoolean("FEED_EDUCATION_NEW_USER", true)
    }

    override fun askToRateApp() {
        mUserPreference.getBoolean("SHOW_RATE_APP", false).set(true)
    }

    override fun isNewUser(): Preference<Boolean> {
        return mUserPreference.getBoolean("EDUCATION_NEW_USER", true)
    }

    override fun hasSeenServicesTab(): Preference<Boolean> {
        return mUserPreference.getBoolean("SEEN_SERVICES_TAB", false)
    }

    override fun hasSeenTutorial(): Preference<Boolean> {
        return mUserPreference.getBoolean("SEEN_TUTORIAL", false)
    }

    /**
     * At launch 12 the threshold becomes 42, so prompting resumes at launch 43 unless explicitly
     * requested again.
     */
    override fun remindToRateLater() {
        mUserPreference.getInteger("RATE_REMINDER_ON_LAUNCH_COUNT", 5)
            .set(getLaunchCount().get() + 30)
        mUserPreference.getBoolean("SHOW_RATE_APP", false).set(false)
    }

    override fun clear() {
        mUserPreference.getString("COOKIE").delete()
        getCurrentUser()!!.delete()
        getUserSettings().delete()
        getUserProfile().delete()
        getUserHistory().delete()
        getUserInfo().delete()
        getUserPreferences()?.delete()
    }

    fun <T : Any> getStoredObject(key: String, type: TypeToken<T>): Preference<T>? {
        // The adapter for each key and type pair is created on first use and reused afterwards.
        val adapter = adapterCache.getOrPut(key + type.rawType.canonicalName) {
            GsonPreferenceAdapter(mGson, type)
        } as GsonPreferenceAdapter<T>
        return mUserPreference.getObject(key, User() as T, adapter)
    }

    fun <T : Any> getStoredObjectWithDefault(key: String, defaultValue: T,
        type: TypeToken<T>): Preference<T> {
        val adapter = adapterCache.getOrPut(key + type.rawType.canonicalName!!) {
            GsonPreferenceAdapter(mGson, type)
        } as GsonPreferenceAdapter<T>
        return mUserPreference.getObject(key, defaultValue, adapter)
    }
}
