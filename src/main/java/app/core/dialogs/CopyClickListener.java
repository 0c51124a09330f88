package app.core.dialogs;

import android.view.View;

import app.Language;
import app.data.AppDataSource;

public final class CopyClickListener implements View.OnClickListener {
    public final AppDataSource applicationDataManager;
    public final Language item;
    public final k.k.a.e.i.c dialog;


    public CopyClickListener(AppDataSource appDataSource, Language language, k.k.a.e.i.c dialog) {
        this.applicationDataManager = appDataSource;
        this.item = language;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stores the chosen language's code as the language preference, then closes the dialog in
        // the same click.
        k.g.a.a.d<String> languagePreference = this.applicationDataManager.languagePreference();
        String code = this.item.code;
        ((k.g.a.a.e_2) languagePreference).c(code);
        this.dialog.dismiss();
    }
}
