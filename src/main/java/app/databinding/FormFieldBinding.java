/*
 * Holds the views of a form field (an input box, a title, a subtitle and the root layout) for a
 * StaffAuthViewModel, while subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.help.support.StaffAuthViewModel;

import com.ixretro.android.widget.LgTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final LgTextView titleText;

  @NonNull
  public final LgTextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor does not set this field, so it stays null until a subclass assigns it,
   * presumably from setViewModel.
   */
  public StaffAuthViewModel viewModel;

  /**
   * Only the root layout, title, subtitle and input field are kept as fields, each taken from the
   * parameter of the same name.
   */
  public FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextInputLayout labelLayout, LgTextView titleText,
      LgTextView subtitleText, EditText inputField, View view, LgTextView textN, LgTextView textO,
      View clickOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
  }

  public abstract void setViewModel(@Nullable StaffAuthViewModel viewModel);
}
