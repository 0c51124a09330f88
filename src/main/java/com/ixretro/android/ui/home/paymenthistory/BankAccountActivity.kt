/*
 * Hosts a BankAccountFragment in the content container and registers a BankAccountCallback, tied
 * to this activity's lifecycle, on the cached live data stored under the key
 * UPDATE_OUTLET_HEADER_EVENT.
 */
package com.ixretro.android.ui.home.paymenthistory

import android.os.Bundle
import app.common.LiveDataStore
import app.data.UserDataManager
import app.inject.Injectable
import app.paymenthistory.BankAccountCallback
import app.paymenthistory.BankAccountFragment
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import javax.inject.Inject

class BankAccountActivity : BaseToolbarActivity(), Injectable {

    companion object {
        const val initialValue: Int = 0
    }

    override var screenName: String = BankAccountActivity::class.java.simpleName
    override val layoutResId: Int = R.layout.activity_bank_account
    @Inject
    lateinit var userDataManager: UserDataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // replace swaps out any fragment already in R.id.content, and the class's simple name is
        // used as the tag so the fragment can be found again.
        val transaction = supportFragmentManager.beginTransaction()
        val frag = BankAccountFragment()
        BankAccountFragment()
        transaction.replace(R.id.content, frag, BankAccountFragment::class.java.simpleName)
        transaction.commit()

        // The store's result is cast to CachedLiveData<String>, which throws ClassCastException if
        // the entry has another type, and the observer is bound to this activity as lifecycle
        // owner.
        val liveData = LiveDataStore.getInstance().getLiveData("UPDATE_OUTLET_HEADER_EVENT")
        val observer = BankAccountCallback(this)
        (liveData as LiveDataStore.CachedLiveData<String>).observe(this, observer)
    }

}
