/*
 * Click handler that closes the language-switch dialog: each click calls dismiss on the
 * SwitchLanguageFragment it was built with, and no other state is read or changed.
 */
package app.account;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * The fragment this listener acts on, set once in the constructor.
     */
    public final /* synthetic */ SwitchLanguageFragment this$0;

    public DismissClickListener(SwitchLanguageFragment switchLanguageFragment) {
        this.this$0 = switchLanguageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.this$0;
        SwitchLanguageFragment.Companion companion = SwitchLanguageFragment.Companion;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
