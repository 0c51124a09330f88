/*
 * Shows the account's business info screen: onCreate sets a translated toolbar title, builds a
 * BusinessInfoPresenter from the injected document service and user data manager, and gives it to
 * the layout's data binding as its viewModel. The three injected fields must be filled before
 * onCreate reads them, because reading an unset lateinit property throws.
 */
package com.ixretro.android.ui.account.businessinfo

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ixretro.api.DocumentService
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ListBaseBinding
import app.inject.Injectable
import app.printing.BaseToolbarActivity
import app.businessinfo.gallery.BusinessInfoPresenter
import com.ixretro.android.R
import javax.inject.Inject

class BusinessInfoActivity : BaseToolbarActivity(), Injectable {

  @Inject
  lateinit var userDataManager: UserDataManager

  @Inject
  lateinit var businessAPI: DocumentService

  @Inject
  lateinit var stringProvider: TranslationHelper

  override val layoutResId = R.layout.activity_business_info
  override var screenName: String = BusinessInfoActivity::class.java.simpleName

  lateinit var businessInfoViewModel: BusinessInfoPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setToolbarTitle(stringProvider.getFormattedString(R.string.account_business_info))
    // A new presenter is built on every onCreate, so a recreated activity never reuses the
    // previous one.
    businessInfoViewModel = BusinessInfoPresenter(this, businessAPI, userDataManager)
    // Binds the container, the root of the layout, to its ListBaseBinding. The `!!` makes onCreate
    // throw if the container is not that root.
    val binding = DataBindingUtil.bind<ListBaseBinding>(findViewById<ConstraintLayout>(R.id.container))!!
    binding.viewModel = businessInfoViewModel
  }
}
