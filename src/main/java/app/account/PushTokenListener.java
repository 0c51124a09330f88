/*
 * Success callback for a Play services task whose result is a push token string. A non-null token
 * is registered with the Freshchat instance obtained from the delete-account dialog's context, and
 * a null result is ignored.
 */
package app.account;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenListener implements OnSuccessListener {
    public final /* synthetic */ DeleteAccountDialog this$0;

    public PushTokenListener(DeleteAccountDialog deleteAccountDialog) {
        this.this$0 = deleteAccountDialog;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        DeleteAccountDialog deleteAccountDialog = this.this$0;
        // The task result arrives as Object and is cast; a result that is not a String throws
        // ClassCastException.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(deleteAccountDialog, "this$0");
        if (str != null) {
            Freshchat.getInstance(deleteAccountDialog.getContext()).setPushRegistrationToken(str);
        }
    }
}
