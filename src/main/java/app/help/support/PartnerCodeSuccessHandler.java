/*
 * Handles a successful staff login result. It closes the progress dialog, then stores the returned
 * StaffUser together with the entered partner code in upper case. Last, it opens the staff home
 * screen.
 */
package app.help.support;


import com.ixretro.android.ui.staffmode.StaffHomeActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.data.UserDataManager;

import merchant.staff.StaffUser;

import java.util.Locale;

public final class PartnerCodeSuccessHandler implements t.o.b {
    public final /* synthetic */ AlertDialog $progressDialog;
    public final /* synthetic */ StaffAuthViewModel owner;

    public PartnerCodeSuccessHandler(AlertDialog progressDialog, StaffAuthViewModel staffAuthViewModel) {
        this.$progressDialog = progressDialog;
        this.owner = staffAuthViewModel;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        AppCompatDialog progressDialog = this.$progressDialog;
        StaffAuthViewModel staffAuthViewModel = this.owner;
        StaffUser staffUser = (StaffUser) obj;
        p.p.c.j_2.e(progressDialog, "$progressDialog");
        p.p.c.j_2.e(staffAuthViewModel, "this$0");
        progressDialog.dismiss();
        UserDataManager userDataManager = staffAuthViewModel.getUserDataManager();
        p.p.c.j_2.d(staffUser, "it");
        // The partner code is read from the view model when the result arrives, not when the
        // request was made, and it must hold a value by then.
        Object partnerCodeValue = staffAuthViewModel.getPartnerCode().get();
        p.p.c.j_2.c(partnerCodeValue);
        p.p.c.j_2.d(partnerCodeValue, "partnerCode.get()!!");
        String str = (String) partnerCodeValue;
        // Upper-casing follows the device's default locale, so for example "ab12" is saved as
        // "AB12".
        Locale locale = Locale.getDefault();
        p.p.c.j_2.d(locale, "getDefault()");
        String upperCase = str.toUpperCase(locale);
        p.p.c.j_2.d(upperCase, "(this as java.lang.String).toUpperCase(locale)");
        userDataManager.saveUserToken(staffUser, upperCase);
        // Navigation comes last, after the dialog is dismissed and the user and code are saved;
        // the second argument is passed as 0.
        StaffHomeActivity.Navigator.start(staffAuthViewModel.getContext(), 0);
    }
}
