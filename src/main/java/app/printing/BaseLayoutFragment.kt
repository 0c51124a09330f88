package app.printing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerFragment

abstract class BaseLayoutFragment : DaggerFragment() {

  abstract fun getLayoutResId(): Int?

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // A null resource id produces no view, which leaves the fragment without any UI.
    return getLayoutResId()?.let { resId -> inflater.inflate(resId, container, false) }
  }

}
