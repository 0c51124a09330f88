/*
 * Applies freshly loaded ECards settings to the setup screen. It stores them on the view model and
 * places the recommended-price label once the price seek bar has a layout. It then fills the view
 * model's observable fields from the preset: the commission hint, the commission and GST tags, the
 * slider step counts, the starting price and the discount texts.
 */
package app.ecard.submit;

import android.view.View;
import android.widget.SeekBar;

import com.ixretro.android.R;
import com.ixretro.android.ui.services.ecards.SetUpECardActivity;

import app.core.dialogs.OneShotLayoutListener;
import app.model.ECards;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import t.o.b;

public final class ECardSetupUiHandler implements b {
    public final AlertDialog progressDialog;
    public final ECardSetupViewModel presenter;

    public ECardSetupUiHandler(AlertDialog progressDialog, ECardSetupViewModel presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(Object o) {
        ECards eCards = (ECards) o;
        progressDialog.dismiss();
        // The data is stored on the view model before the fields below are filled from
        // getECards().
        presenter.eCards = eCards;
        // The context must be a SetUpECardActivity, or this cast throws.
        SetUpECardActivity activity = (SetUpECardActivity) presenter.context;
        View seekBar = (SeekBar) activity.findViewById(R.id.seekbar_original_price);
        PositionRecommendedLabel positionLabel = new PositionRecommendedLabel(activity);
        // position the label now if the seek bar is laid out, otherwise after its first layout
        if (seekBar.isLaidOut()) {
            positionLabel.invoke();
        } else {
            // OneShotLayoutListener gets both the seek bar and the label positioner, so the label
            // is placed once a layout pass has happened.
            seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(seekBar, positionLabel));
        }
        // Four hint strings are possible: commission enabled or disabled, each with an isMyPlan
        // variant and a non-isMyPlan variant.
        if (presenter.getECards().getPreset().getCommissionEnabled()) {
            if (presenter.isMyPlan) presenter.submitTrigger.set(
                    R.string.ecards_commission_enable_hint_my
            );
            else presenter.submitTrigger.set(R.string.ecards_commission_enable_hint_sg);
        } else {
            if (presenter.isMyPlan) presenter.submitTrigger.set(
                    R.string.ecards_commission_disable_hint_my
            );
            else presenter.submitTrigger.set(R.string.ecards_commission_disable_hint_sg);
        }
        ObservableField<String[]> tags = presenter.tags;
        String[] tagValues = {
                String.valueOf(presenter.getECards().getPreset().getCommission()),
                String.valueOf(presenter.getECards().getPreset().getGst())
        };
        // tagValues is a new array on every call, so this reference comparison reaches set each
        // time.
        if (tagValues != tags.get()) {
            tags.set(tagValues);
        }
        // Number of price steps from the lower limit to the upper limit, ends included; for
        // example, lower 10, upper 100 and increment 10 give 90 / 10 + 1 = 10.
        presenter.priceTrigger.set((presenter.getECards().getPreset().getUpperPriceLimit() - presenter.getECards().getPreset().getLowerPriceLimit()) / presenter.getECards().getPreset().getPriceIncremental() + 1);
        // Position of the preset price on that same scale, counted from 1; price 50 with those
        // limits gives 40 / 10 + 1 = 5.
        presenter.discountTrigger.set((presenter.getECards().getPreset().getPrice() - presenter.getECards().getPreset().getLowerPriceLimit()) / presenter.getECards().getPreset().getPriceIncremental() + 1);
        presenter.originalPrice.set(String.valueOf(presenter.getECards().getPreset().getPrice()));
        // Maximum discount rate divided by 10; for example, a rate of 50 gives 5. Subtracting 0
        // leaves the value unchanged.
        presenter.clearTrigger.set((presenter.getECards().getPreset().getMaxDiscountRate() - 0) / 10);
        // Minimum discount rate scaled the same way; for example, 20 gives 2.
        presenter.resetTrigger.set((presenter.getECards().getPreset().getMinDiscountRate() - 0) / 10);
        // Both texts start from the minimum discount rate; for example, 20 yields "20%", and "20%
        // " followed by the ecards_off string.
        presenter.discountPercent.set(presenter.getECards().getPreset().getMinDiscountRate() + "%");
        presenter.promoCode.set(presenter.getECards().getPreset().getMinDiscountRate() + "% " + presenter.stringProvider.getString(R.string.ecards_off));
    }
}
