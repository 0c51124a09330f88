/*
 * Observes a string value for the bank account activity and, on each change, may open the payment
 * history screen and then installs a fresh BankAccountFragment in the content container. The
 * emitted string is never read; only the user settings held by the activity decide whether the
 * extra screen starts.
 */
package app.paymenthistory;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixretro.android.R;
import com.ixretro.android.ui.home.paymenthistory.BankAccountActivity;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;

import java.io.Serializable;

import app.data.UserDataManager;
import app.model.Outlet;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountCallback implements Observer<String> {

    public final BankAccountActivity activity;

    public BankAccountCallback(BankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String id) {
        UserDataManager userDataManager;
        BankAccountActivity bankAccountActivity = activity;
        String str = (String) id;
        int i = BankAccountActivity.initialValue;
        Intrinsics.checkNotNullParameter(bankAccountActivity, "this$0");
        userDataManager = bankAccountActivity.userDataManager;
        if (userDataManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
            throw null;
        }
        // A non-zero settings id starts PaymentHistoryV2Activity with a null finance-account
        // extra; an id of zero starts nothing. Either way the fragment replacement below still
        // runs.
        if (userDataManager.getUserSettings().get().getId() != 0) {
            Intrinsics.checkNotNullParameter(bankAccountActivity, "context");
            Intent intent = new Intent(bankAccountActivity, PaymentHistoryV2Activity.class);
            intent.putExtra("EXTRA_FINANCE_ACCOUNT", (Serializable) null);
            bankAccountActivity.startActivity(intent);
        }
        FragmentManager supportFragmentManager = bankAccountActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        BankAccountFragment bankAccountFragment = new BankAccountFragment();
        new BankAccountFragment();
        // replace removes whatever fragment occupies R.id.content and tags the new one with its
        // simple class name, so it can be looked up by that tag later.
        fragmentTransaction.replace(R.id.content, bankAccountFragment, BankAccountFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

}
