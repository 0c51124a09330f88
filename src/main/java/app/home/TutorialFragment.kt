/*
 * Shows the tutorial layout and binds its container view to a WalkthroughController built from
 * this fragment and the injected UserDataManager.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.data.UserDataManager
import app.databinding.AccountBaseBinding
import app.inject.Injectable
import app.printing.BaseLayoutFragment
import com.ixretro.android.R
import javax.inject.Inject

class TutorialFragment : BaseLayoutFragment(), Injectable {
    @Inject
    lateinit var mUserDataManager: UserDataManager

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tutorial
    }

    /**
     * mUserDataManager must be injected before this runs, or reading the lateinit throws. bind!!
     * throws when the container carries no data binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = WalkthroughController(this, mUserDataManager)
        val accountBaseBinding = DataBindingUtil.bind<AccountBaseBinding>(requireView().findViewById(R.id.container))
        accountBaseBinding!!.setAccount(account)
    }
}
