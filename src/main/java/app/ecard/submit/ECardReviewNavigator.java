/*
 * Turns a calculation result into an ECardPreviewValue and opens the review screen with it. It
 * hides the progress dialog and builds the preview from the calculation plus the view model's
 * preset. It then starts ReviewECardActivity with the preview under the ECARD_PREVIEW_VALUE key
 * and slides the new screen in from the right.
 */
package app.ecard.submit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixretro.android.R;
import com.ixretro.android.ui.services.ecards.ReviewECardActivity;

import app.model.ECardCalculation;
import app.model.ECardPreviewValue;
import androidx.appcompat.app.AlertDialog;
import t.o.b;

public final class ECardReviewNavigator implements b {
    public final AlertDialog progressDialog;
    public final ECardSetupViewModel presenter;

    public ECardReviewNavigator(AlertDialog progressDialog, ECardSetupViewModel presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(Object o) {
        ECardCalculation it = (ECardCalculation) o;
        // The dialog is dismissed before navigating, so it does not stay attached to the screen
        // being left.
        progressDialog.dismiss();
        Context context = presenter.context;
        // Prices, discount, GST and payout come from the server calculation. The commission rate
        // and the commission flag come from the local preset.
        ECardPreviewValue previewValue = new ECardPreviewValue(
                it.getCalculation().getOriginalPrice(),
                it.getCalculation().getSellingPrice(),
                it.getCalculation().getDiscountRate(),
                presenter.getECards().getPreset().getCommission(),
                it.getCalculation().getGst(),
                it.getCalculation().getTakebackProfit(),
                presenter.getECards().getPreset().getCommissionEnabled()
        );
        Intent intent = new Intent(context, ReviewECardActivity.class);
        // ECardSubmitSuccessHandler passes its preview under this same key string, so the two must
        // match whatever screen reads it.
        intent.putExtra("ECARD_PREVIEW_VALUE", previewValue);
        // The next statement casts the context to Activity, so the view model's context must be an
        // Activity. Calling overridePendingTransition right after startActivity sets the slide
        // animations for this one transition.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
        );
    }
}
