/*
 * Holds the eight form views a concrete binding updates and the model it reads. The concrete class
 * implements setViewModel, and the views stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixretro.android.widget.LgTextView;
import com.ixretro.android.widget.materialspinner.MaterialSpinner;

import app.login.manager.LoginManagerViewModel;

/**
 * Base binding for the manager login form (activity_manager_login) backed by
 * LoginManagerViewModel. The toolbar, the switcher and the two text input layouts are looked up by
 * id and not stored.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialSpinner platformSpinner;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final LgTextView hintText;

  @NonNull
  public final LgTextView countryText;

  @NonNull
  public final LgTextView descriptionText;

  @NonNull
  public final LgTextView continueButton;

  /**
   * Public and written by the subclass's setViewModel. executeBindings and the callbacks read it
   * afresh each time, so it may be null until a model is set.
   */
  @Nullable
  public LoginManagerViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; LoginBinding passes
   * 8, for slots 0 to 7. Views come by position and several arguments share the LgTextView or
   * EditText type, so a swapped pair compiles silently.
   */
  public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LgTextView continueButton, LgTextView countryText,
      LgTextView descriptionText, EditText emailInput, LgTextView hintText,
      TextInputLayout layoutEmail, TextInputLayout layoutPhone, EditText phoneInput,
      MaterialSpinner platformSpinner, View toolBar, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.continueButton = continueButton;
    this.countryText = countryText;
    this.descriptionText = descriptionText;
    this.emailInput = emailInput;
    this.hintText = hintText;
    this.phoneInput = phoneInput;
    this.platformSpinner = platformSpinner;
  }

  public abstract void setViewModel(@Nullable LoginManagerViewModel viewModel);
}
