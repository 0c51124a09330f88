/*
 * Base for full-screen dialog fragments with Dagger injection. Subclasses supply a layout
 * resource, which onCreateView inflates, and onCreate applies a full-screen style. Visibility
 * hints are recorded in a behavior subject. Every saved state gets a fixed entry. All four
 * startActivity and startActivityForResult overloads return without launching anything.
 */
package app.printing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.ixretro.android.R
import dagger.android.support.DaggerAppCompatDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import rx.subjects.BehaviorSubject

abstract class BaseDialogFragment : DaggerAppCompatDialogFragment() {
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
   * Seeded with the hint current at construction, it replays only the latest value to each new
   * subscriber.
   */
  private val visibilitySubject = BehaviorSubject.create(userVisibleHint)

  @LayoutRes
  abstract fun getLayoutResId(): Int

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    this.dialog
  }

  override fun startActivity(intent: Intent) {
    return
  }

  override fun startActivity(intent: Intent, options: Bundle?) {
    return
  }

  // Puts a dummy entry so the saved state is never empty
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
    super.onSaveInstanceState(outState)
  }

  override fun startActivityForResult(intent: Intent, requestCode: Int) {
    return
  }

  override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
    return
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style must be set here because setStyle only takes effect before the dialog is created.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Passing false for attachToRoot leaves attaching the view to the fragment machinery, so it is
    // not added twice.
    return inflater.inflate(getLayoutResId(), container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The dialog is looked up a second time only when the first lookup found none
    val window = if (dialog == null) dialog?.window else null
    window?.requestFeature(Window.FEATURE_NO_TITLE)
    super.onViewCreated(view, savedInstanceState)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Pushed after super, so subscribers see a hint the fragment already holds.
    visibilitySubject.onNext(isVisibleToUser)
  }
}
