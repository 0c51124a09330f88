/*
 * Positive-button handler for the invite-code dialog: it copies the typed code into
 * SignUpViewModel, switches the dialog title resource to the applied string, publishes the code in
 * the categories field as a one-element array, and restyles the held view with a check icon in the
 * fave_text colour.
 */
package app.signup.verify;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import p.p.c.Intrinsics;
public final class InviteCodeDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText inviteInput;
    public final SignUpViewModel presenter;
    public final View inviteView;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SignUpViewModel signUpViewModel = this.presenter;
        EditText editText = this.inviteInput;
        View view = this.inviteView;
        Intrinsics.e(signUpViewModel, "this$0");
        Intrinsics.e(editText, "$etInviteCode");
        Intrinsics.e(view, "$v");
        signUpViewModel.inviteCode = editText.getText().toString();
        signUpViewModel.inviteDialogTitleRes.set(R.string.sign_up_invite_code_applied);
        ObservableField observableField = signUpViewModel.categories;
        String[] inviteCodeArgs = {signUpViewModel.inviteCode};
        // A new array is built on every click, so this check always passes and set() runs each time.
        if (inviteCodeArgs != observableField.get()) {
            observableField.set(inviteCodeArgs);
        }
        // The stored view must be an LgTextView; any other view type makes this cast throw.
        LgTextView lgTextView = (LgTextView) view;
        lgTextView.setTextColor(ContextCompat.getColor(lgTextView.getContext(), R.color.fave_text));
        Drawable drawable = ContextCompat.getDrawable(lgTextView.getContext(), R.drawable.ic_check_circle);
        if (drawable == null) {
            drawable = null;
        } else {
            // setCompoundDrawables uses the drawable's bounds as they are, so they are set to the
            // intrinsic size first; left at their default of zero, the icon would not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        lgTextView.setCompoundDrawables(drawable, null, null, null);
        // Unit 0 is pixels, which matches getDimension, since that already returns pixels; a
        // scaled unit here would scale the size twice.
        lgTextView.setTextSize(0, lgTextView.getContext().getResources().getDimension(R.dimen.text_size_16));
        lgTextView.setCompoundDrawablePadding(lgTextView.getContext().getResources().getDimensionPixelSize(R.dimen.size_4));
    }

    public InviteCodeDialogClickListener(SignUpViewModel signUpViewModel, EditText editText, View view) {
        this.presenter = signUpViewModel;
        this.inviteInput = editText;
        this.inviteView = view;
    }
}
