/*
 * Stores the received Business, here the result of the company fetch started in
 * SignUpSuccessConsumer, into the user data manager's userInfo field, replacing any previous
 * value; it does nothing else.
 */
package app.signup.verify;

import app.model.Business;
import t.o.b;
import p.p.c.Intrinsics;
public final class StoreRequestConsumer implements b {
    public final PinVerifyViewModel parent;

    @Override
    public final void e(Object object) {
        PinVerifyViewModel pinVerifyViewModel = this.parent;
        Business business = (Business) object;
        Intrinsics.e(pinVerifyViewModel, "this$0");
        pinVerifyViewModel.userDataManager.getUserInfo().set(business);
    }

    public StoreRequestConsumer(PinVerifyViewModel pinVerifyViewModel) {
        this.parent = pinVerifyViewModel;
    }
}
