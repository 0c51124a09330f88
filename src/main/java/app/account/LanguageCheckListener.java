/*
 * Reacts to a language checkbox changing state, for the one language it was built with. Checking
 * it stores that language's locale tag as the user language in the app data source. Unchecking it
 * asks the notification topic manager to drop the language's outlet subscriptions, then subscribes
 * again to each outlet that was enabled beforehand. Both paths need the fragment's lateinit fields
 * to be set, or a Kotlin uninitialized-property exception is thrown.
 */
package app.account;

import android.widget.CompoundButton;

import java.util.HashSet;
import java.util.Iterator;

import app.Language;
import app.data.AppDataSource;
import app.printer.bluetooth.NotificationTopicManager;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ Language $it;
    public final /* synthetic */ SwitchLanguageFragment this$0;

    public LanguageCheckListener(SwitchLanguageFragment switchLanguageFragment, Language language) {
        this.this$0 = switchLanguageFragment;
        this.$it = language;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SwitchLanguageFragment switchLanguageFragment = this.this$0;
        Language language = this.$it;
        SwitchLanguageFragment.Companion companion = SwitchLanguageFragment.Companion;
        Intrinsics.checkNotNullParameter(switchLanguageFragment, "this$0");
        Intrinsics.checkNotNullParameter(language, "$it");
        if (z) {
            AppDataSource appDataSource = switchLanguageFragment.applicationDataManager;
            if (appDataSource != null) {
                appDataSource.getUserLanguage().set(language.getLocaleTag());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("applicationDataManager");
                // The call above always throws, so this throw is never reached.
                throw null;
            }
        } else {
            NotificationTopicManager notificationTopicManager = switchLanguageFragment.languageManager;
            if (notificationTopicManager != null) {
                String str = language.getLocaleTag();
                Intrinsics.checkNotNullParameter(str, "uncheckedLanguage");
                // The enabled outlet set is read before the unsubscribe call, so the loop below
                // works from the outlets enabled at the moment of unchecking.
                HashSet<String> enabledOutlets = notificationTopicManager.getEnabledOutlets();
                notificationTopicManager.unsubscribeOutletsForLanguage(str);
                Iterator<String> it = enabledOutlets.iterator();
                while (it.hasNext()) {
                    // Outlet ids are kept as strings and parsed here; a non-numeric id throws
                    // NumberFormatException and ends the loop.
                    notificationTopicManager.subscribeOutlet(Integer.parseInt(it.next()));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
                throw null;
            }
        }
    }
}
