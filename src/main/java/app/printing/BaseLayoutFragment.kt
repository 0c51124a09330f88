package app.printing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

abstract class BaseLayoutFragment : DaggerFragment() {
    /**
     * The injector the app's component hands this screen; the fragments it shows are injected
     * through it.
     */
    @JvmField
    var injector: DispatchingAndroidInjector<Any>? = null

    override fun androidInjector(): AndroidInjector<Any> = injector ?: super.androidInjector()


  abstract fun getLayoutResId(): Int?

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // A null resource id produces no view, which leaves the fragment without any UI.
    return getLayoutResId()?.let { resId -> inflater.inflate(resId, container, false) }
  }

}
