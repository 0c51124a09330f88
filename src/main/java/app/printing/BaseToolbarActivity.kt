/*
 * Base for Dagger-injected activities with an optional toolbar. onCreate sets the subclass layout;
 * if that layout holds the toolbar container, its toolbar becomes the support action bar with a
 * back arrow. The title is cleared there and set later through setToolbarTitle. A lazily built
 * progress dialog is shown and dismissed on request. New intents are reported to CleverTap, the
 * home item acts as back, and every saved state gets a fixed entry.
 */
package app.printing

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.analytics.tracker.AppUtils
import com.ixretro.android.R
import com.google.android.material.appbar.AppBarLayout
import com.clevertap.android.sdk.CleverTapAPI
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

abstract class BaseToolbarActivity : DaggerAppCompatActivity() {
  /**
   * The injector the app's component hands this screen; the fragments it shows are injected
   * through it.
   */
  @JvmField
  var injector: DispatchingAndroidInjector<Any>? = null

  /**
   * Falls back to the superclass injector while no injector has been set.
   */
  override fun androidInjector(): AndroidInjector<Any> = injector ?: super.androidInjector()


  /**
   * Found in onCreate; stays null when the layout has no tool_bar view, which makes
   * setToolbarTitle use the plain action bar title.
   */
  private var toolbarLayout: AppBarLayout? = null
  /**
   * Created on first showLoadingDialog call and reused afterwards; null until then.
   */
  private var loadingDialog: Dialog? = null

  abstract val layoutResId: Int

  abstract val screenName: String

  /**
   * Called from onCreate after the action bar is set up; open so subclasses can pick another soft
   * input behaviour.
   */
  open fun configureSoftInput() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  /**
   * Does nothing without an action bar; otherwise prefers the custom title view inside the toolbar
   * layout and falls back to the action bar's own title.
   */
  fun setToolbarTitle(title: String) {
    val actionBar = supportActionBar ?: return
    val titleView = toolbarLayout?.findViewById<TextView>(R.id.toolbar_title_v2)
    if (titleView != null) {
      titleView.text = title
    } else {
      actionBar.title = title
    }
  }

  fun showLoadingDialog() {
    if (loadingDialog == null) {
      loadingDialog = AppUtils.createProgressDialog(this)
    }
    loadingDialog?.show()
  }

  fun dismissLoadingDialog() {
    // Does nothing if the dialog was never shown, since it is only built on first show.
    if (loadingDialog != null) loadingDialog!!.dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before the findViewById calls below, which look up views in this layout.
    setContentView(layoutResId)
    toolbarLayout = findViewById(R.id.tool_bar)
    // Below Android M the status bar is painted black; newer versions keep the theme colour.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      window.statusBarColor = Color.BLACK
    }
    if (toolbarLayout != null) {
      val toolbar = findViewById<Toolbar>(R.id.toolbar)
      setSupportActionBar(toolbar)
      toolbarLayout?.visibility = View.VISIBLE
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dark)
    } else if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
    // Cleared so only setToolbarTitle puts text in the bar.
    if (supportActionBar != null) supportActionBar!!.title = ""
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    configureSoftInput()
    removeOverflowMenu()
  }

  /**
   * Uses reflection to set ViewConfiguration's permanent-menu-key flag to false, so menus behave
   * as on devices without a hardware menu key. Any failure, such as the field not existing, is
   * silently ignored.
   */
  private fun removeOverflowMenu() {
    try {
      val config = ViewConfiguration.get(this)
      val menuKeyField = ViewConfiguration::class.java.getDeclaredField("sHasPermanentMenuKey")
      menuKeyField.isAccessible = true
      menuKeyField.setBoolean(config, false)
    } catch (ignored: Exception) {
    }
  }

  override fun onResume() {
    super.onResume()
    val currentScreenName = screenName
  }

  /**
   * Reports the new intent's extras to CleverTap as a notification click before passing the intent
   * on. Any error is printed and ignored, so super still receives the intent.
   */
  override fun onNewIntent(intent: Intent) {
    try {
      val tracker = CleverTapAPI.getDefaultInstance(this)
      tracker?.pushNotificationClickedEvent(intent.extras)
    } catch (ignore: Throwable) {
      ignore.printStackTrace()
    }
    super.onNewIntent(intent)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when {
      // The toolbar's up arrow behaves exactly like the back button.
      item.itemId == android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  // Puts a dummy entry so the saved state is never empty
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
    super.onSaveInstanceState(outState)
  }
}
