/*
 * Holds the views of a staff dialog (two text inputs, an action button, a frame, a confirmation
 * input layout and a status text) with a StaffDialogViewModel. OtpEntryBindingImpl passes the
 * views in and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.ActionButton;
import com.google.android.material.textfield.TextInputLayout;

import app.outlets.staffdialog.StaffDialogViewModel;

public abstract class OtpEntryBinding extends ViewDataBinding {
  public final EditText firstInput;

  public final EditText secondInput;

  public final ActionButton actionButton;

  public final FrameLayout frameLayout;

  public final TextInputLayout confirmLayout;

  public final TextView statusText;

  public StaffDialogViewModel mViewModel;

  /**
   * inputLayoutCode and toolBar are accepted to keep the parameter order but are not stored.
   */
  public OtpEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput, ActionButton actionButton,
      FrameLayout frameLayout, TextInputLayout inputLayoutCode,
      TextInputLayout confirmLayout, View toolBar, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.actionButton = actionButton;
    this.frameLayout = frameLayout;
    this.confirmLayout = confirmLayout;
    this.statusText = statusText;
  }

  public abstract void setViewModel(StaffDialogViewModel viewModel);
}
