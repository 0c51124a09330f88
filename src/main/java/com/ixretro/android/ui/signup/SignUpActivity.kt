/*
 * Runs the sign-up form screen for one country. A SignUpViewModel is bound to the form layout.
 * User-language streams from AppDataSource drive the form text, the terms label and the toolbar
 * language label. Analytics events are sent when the screen is created and on every resume. The
 * onCreate subscriptions are held together, the menu subscription is held on its own, and
 * onDestroy releases both; the companion's start builds the Intent whose country extra onCreate
 * reads.
 */
package com.ixretro.android.ui.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.widget.ViewSwitcher
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import analytics.event.ButtonName
import analytics.event.PageName
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.data.TranslationHelper
import app.databinding.FormInputBinding
import app.ixretro.api.AccountService
import app.inject.Injectable
import app.model.Country
import app.printing.BaseToolbarActivity
import app.signup.verify.HelpClickListener
import app.signup.verify.LanguageLabelConsumer
import app.signup.verify.SignUpTextConsumer
import app.signup.verify.SignUpViewModel
import app.signup.verify.TncTextConsumer
import app.signup.verify.ViewSwitcherPageAction
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import com.ixretro.android.widget.materialspinner.MaterialSpinner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SignUpActivity : BaseToolbarActivity(), Injectable {
  @Inject
  internal lateinit var analyticTracker: CompositeAnalyticTracker

  @Inject
  internal lateinit var applicationDataManager: AppDataSource

  @Inject
  lateinit var stringProvider: TranslationHelper

  @Inject
  lateinit var userAPI: AccountService

  override val screenName: String = SignUpActivity::class.java.simpleName

  lateinit var signUpViewModel: SignUpViewModel

  @LayoutRes
  override val layoutResId: Int = R.layout.activity_signup

  lateinit var country: Country

  /**
   * Holds the form-text and terms-text language subscriptions made in onCreate so that onDestroy
   * can release them in one call.
   */
  private val disposables = CompositeDisposable()

  /**
   * Kept apart from disposables because onPrepareOptionsMenu replaces it on every call; it is null
   * before the menu is first prepared and after onDestroy.
   */
  private var languageLabelDisposable: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setToolbarTitle(stringProvider.getFormattedString(R.string.sign_up_title))

    // The code comes from start; a missing extra turns into the text "null" before it reaches
    // fromCode.
    country = Country.fromCode(intent.getStringExtra("EXTRA_COUNTRY").toString())

    signUpViewModel = SignUpViewModel(this, country, userAPI, stringProvider,analyticTracker)

    // The container must be the root of the FormInputBinding layout, or bind throws.
    val binding = DataBindingUtil.bind<FormInputBinding>(findViewById<ConstraintLayout>(R.id.container))!!
    binding.setData(signUpViewModel)

    disposables.add(applicationDataManager.getUserLanguage().asObservable().subscribe(SignUpTextConsumer(this) as Consumer<String>))

    val viewSwitcher = findViewById<ViewSwitcher>(R.id.viewswitcher)

    // Shows the page that matches the view model's starting input type before the spinner can
    // switch pages through ViewSwitcherPageAction.
    viewSwitcher.displayedChild = signUpViewModel.inputTypeIndex.get()
    findViewById<MaterialSpinner>(R.id.signup_dr_platform_selection).onItemSelectedAction = ViewSwitcherPageAction(this)

    val tncLabel = findViewById<LgTextView>(R.id.signup_lk_tnc)

    // Only Country.MY and Country.SG map to a terms string resource; every other country passes an
    // empty url to TncTextConsumer.
    val url: String = when (country) {
      Country.MY -> getString(R.string.TNC_MY)
      Country.SG -> getString(R.string.TNC_SG)
      else -> ""
    }

    disposables.add(applicationDataManager.getUserLanguage().asObservable().subscribe(TncTextConsumer(this, url, tncLabel) as Consumer<String>))


    AppUtils.Helpers.fillDefaultsAndReport(analyticTracker,
        ButtonName.btn_terms, PageName.signup)

    // LinkMovementMethod lets clickable spans in the label's text respond to taps.
    tncLabel.movementMethod = LinkMovementMethod.getInstance()
  }

  companion object {

    const val launcher = 0

    /**
     * Only the country code travels in the Intent, and onCreate rebuilds the Country from it.
     */
    fun start(context: Context, country: Country) {
      val intent = Intent(context, SignUpActivity::class.java)
      intent.putExtra("EXTRA_COUNTRY", country.code)
      context.startActivity(intent)
    }
  }

  /**
   * The language item's action view is wired to its click listener and label later, in
   * onPrepareOptionsMenu.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_language, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    // The menu may be null, and then the listener and subscription are skipped. This runs each
    // time the menu is prepared, replacing the previous subscription every time.
    menu?.findItem(R.id.action_language)
        ?.let { language ->
          language.actionView.findViewById<LgTextView>(R.id.menu_language).setOnClickListener(HelpClickListener(this))
          languageLabelDisposable?.dispose()
          languageLabelDisposable = applicationDataManager.getUserLanguage().asObservable().subscribe(
              LanguageLabelConsumer(language) as Consumer<String>)

        }
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onResume() {
    super.onResume()
    AppUtils.Helpers.dispatchWithDefaults(analyticTracker, ScreenName.SignUp)
  }

  /**
   * Releases every subscription before the superclass teardown and puts the menu subscription
   * field back to the null it held before the menu was first prepared.
   */
  override fun onDestroy() {
    disposables.clear()
    languageLabelDisposable?.dispose()
    languageLabelDisposable = null
    super.onDestroy()
  }
}
