/*
 * Lists the user's outlets from the stored profile in a vertical RecyclerView. The starting intent
 * carries an OutletAction ordinal and a flag for showing the location arrow. onCreate decodes
 * both, shows the description text only for RECEIVE_PAYMENT, and fills an OutletsAdapter whose
 * click handler is bound to this activity. An outlet with id 0 is never listed.
 */
package com.ixretro.android.ui.account.outlet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracker.AppUtils
import app.data.TranslationHelper
import app.data.UserDataManager
import app.inject.Injectable
import app.model.Company
import app.model.Country
import app.printing.BaseToolbarActivity
import app.outlets.list.OutletAction
import app.outlets.list.OutletClickHandler
import app.outlets.list.OutletsAdapter
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import javax.inject.Inject

class OutletsActivity : BaseToolbarActivity(), Injectable {
  @Inject
  lateinit var mUserDataManager: UserDataManager
  @Inject
  lateinit var stringProvider: TranslationHelper

  override val layoutResId = R.layout.activity_outlets
  override var screenName: String = OutletsActivity::class.java.simpleName
  lateinit var outletsOnClickFlag: OutletAction
  var showArrow = false
  private val txt_outlet_desc get() = findViewById<LgTextView>(R.id.txt_outlet_desc)
  private val rv_outlets get() = findViewById<RecyclerView>(R.id.rv_outlets)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setToolbarTitle(stringProvider.getFormattedString(R.string.account_outlet))
    // The extra is an index into OutletAction.values(): a missing extra picks the first constant,
    // and a number outside the range throws ArrayIndexOutOfBoundsException.
    outletsOnClickFlag = OutletAction.values()[intent.getIntExtra("EXTRA_OUTLETS_ONCLICK_FLAG", 0)]
    showArrow = intent.getBooleanExtra("EXTRA_SHOW_ARROW", false)

    if (outletsOnClickFlag == OutletAction.RECEIVE_PAYMENT) {
      txt_outlet_desc.setTransKeyId(R.string.receive_payment_select_outlet)
    } else {
      txt_outlet_desc.visibility = View.GONE
    }
    rv_outlets.adapter = OutletsAdapter().apply {
      // For receiving payment in MY and SG only outlets able to take payments are listed.
      outlets = if ((AppUtils.Helpers.cityToCountry(mUserDataManager) == Country.MY || AppUtils.Helpers.cityToCountry(mUserDataManager) == Country.SG) && outletsOnClickFlag == OutletAction.RECEIVE_PAYMENT)
        // Example: for RECEIVE_PAYMENT in SG, an outlet with id 5 that cannot receive payment is
        // dropped; in any other country it stays in the list.
        mUserDataManager.getUserProfile().get().outlets.filter { it.id != 0 && it.canReceivePayment }
      else
        mUserDataManager.getUserProfile().get().outlets.filter { it.id != 0 }
      notifyDataSetChanged()
      showLocationIcon = showArrow
      // The handler gets the activity itself, so taps are resolved against this screen.
      onOutletClick = OutletClickHandler(this@OutletsActivity)
    }
    rv_outlets.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
  }

  companion object {
    /**
     * onClickFlag must be an OutletAction ordinal, because onCreate uses it to index values().
     */
    fun start(context: Context, onClickFlag: Int, showArrow: Boolean) {
      var intent = Intent(context, OutletsActivity::class.java)
      intent.putExtra("EXTRA_OUTLETS_ONCLICK_FLAG", onClickFlag)
      intent.putExtra("EXTRA_SHOW_ARROW",showArrow)
      context.startActivity(intent)
    }
  }

}
