package app.signup.verify;

import app.model.Business;
import k.g.a.a.e_2;
import t.o.b;
import kotlin.jvm.internal.Intrinsics;
/**
 * Writes the fetched business into the business preference held by userDataManager. Nothing else
 * is updated.
 */
public final class StoreRequestConsumer implements b {
    public final PinVerifyViewModel parent;

    @Override
    public final void e(Object object) {
        PinVerifyViewModel pinVerifyViewModel = this.parent;
        Business business = (Business) object;
        Intrinsics.checkNotNullParameter(pinVerifyViewModel, "this$0");
        ((e_2) pinVerifyViewModel.userDataManager.getBusinessPreference()).c(business);
    }

    public StoreRequestConsumer(PinVerifyViewModel pinVerifyViewModel) {
        this.parent = pinVerifyViewModel;
    }
}
