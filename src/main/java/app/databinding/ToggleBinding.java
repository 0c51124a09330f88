/*
 * Declares a binding with a visible flag for a layout that has a status icon, a title, a subtitle
 * and dialog texts, while subclasses supply setVisible.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;

public abstract class ToggleBinding extends ViewDataBinding {
  public boolean visible;

  public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerStatusIcon, LgTextView title, LgTextView subtitle,
      LgTextView dialogHeaderText, LgTextView dialogContentText, LgTextView dialogAdText,
      LgTextView dialogNoThanksText, LgTextView dialogHaveQuestionText,
      LgTextView dialogHelpCenterText) {
    // The views are passed up only through the root view; this class keeps no field for them.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisible(boolean visible);
}
