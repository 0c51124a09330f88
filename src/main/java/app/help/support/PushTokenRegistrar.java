/*
 * Success listener for a token lookup task. When the task yields a string token, it registers that
 * token with Freshchat using the help view model's context.
 */
package app.help.support;


import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.tasks.OnSuccessListener;

public final class PushTokenRegistrar implements OnSuccessListener {
    public final /* synthetic */ HelpSupportViewModel owner;

    public PushTokenRegistrar(HelpSupportViewModel helpSupportViewModel) {
        this.owner = helpSupportViewModel;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        HelpSupportViewModel helpSupportViewModel = this.owner;
        String str = (String) obj;
        p.p.c.j_2.e(helpSupportViewModel, "this$0");
        // A null result is skipped, so nothing is registered and no error is raised.
        if (str != null) {
            Freshchat.getInstance(helpSupportViewModel.context).setPushRegistrationToken(str);
        }
    }
}
