/*
 * Click handler for a language row in a bottom sheet. It saves the chosen Language's locale tag
 * into the user-language preference, then dismisses the sheet.
 */
package app.core.dialogs;

import android.view.View;

import app.Language;
import app.data.AppDataSource;
import com.f2prateek.rx.preferences2.Preference;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CopyClickListener implements View.OnClickListener {
    public final AppDataSource applicationDataManager;
    public final Language item;
    public final BottomSheetDialog dialog;


    public CopyClickListener(AppDataSource appDataSource, Language language, BottomSheetDialog dialog) {
        this.applicationDataManager = appDataSource;
        this.item = language;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Preference<String> languagePreference = this.applicationDataManager.getUserLanguage();
        String code = this.item.getLocaleTag();
        // The rx-preferences Preference writes the tag through to its backing shared preferences,
        // and any subscribers to it see the new code.
        languagePreference.set(code);
        this.dialog.dismiss();
    }
}
