/*
 * Completes an e-card submission without reading the response value. It hides the progress dialog
 * and logs an "ECard Submitted" event with the user's country. It then opens
 * ECardSubmittedActivity with the view model's preview value.
 */
package app.ecard.submit;

import android.content.Context;
import android.content.Intent;

import com.ixretro.android.ui.services.ecards.ECardSubmittedActivity;

import analytics.event.AnalyticsEvent;
import analytics.event.EventParam;
import app.analytics.tracker.AppUtils;
import app.model.Country;
import androidx.appcompat.app.AlertDialog;
import t.o.b;

public final class ECardSubmitSuccessHandler implements b {
    public final AlertDialog progressDialog;
    public final ECardSettingsViewModel presenter;

    public ECardSubmitSuccessHandler(AlertDialog progressDialog, ECardSettingsViewModel presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(Object response) {
        progressDialog.dismiss();
        AnalyticsEvent event = new AnalyticsEvent("ECard Submitted");
        // A null country or a null country name is sent as an empty string, so the Country
        // parameter is always present.
        Country country = AppUtils.INSTANCE.cityToCountry(presenter.userDataManager);
        String countryName;
        if (country == null) {
            countryName = null;
        } else {
            countryName = country.getCountryName();
        }
        event.addParam(EventParam.Country, countryName == null ? "" : countryName);
        presenter.analyticTracker.sendEvent(event);
        Context context = presenter.context;
        Intent intent = new Intent(context, ECardSubmittedActivity.class);
        // The preview comes from the view model, not from the response, and uses the same
        // ECARD_PREVIEW_VALUE key as the review screen.
        intent.putExtra("ECARD_PREVIEW_VALUE", presenter.eCardPreviewValue);
        context.startActivity(intent);
    }
}
