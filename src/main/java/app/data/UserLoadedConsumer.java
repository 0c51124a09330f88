/*
 * Takes a User and saves it into the owning UserRepository's memory store; the tag and the "load
 * User from disk" message it prepares do not affect the save.
 */
package app.data;

import app.model.User;
import p.p.c.Intrinsics;
public final class UserLoadedConsumer implements t.o.b {

    public final UserRepository owner;

    public UserLoadedConsumer(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void e(Object obj) {
        UserRepository owner = this.owner;
        // A non-User argument throws ClassCastException here, before anything is saved.
        User user = (User)obj;
        Intrinsics.e(owner,"this$0");
        String TAG = UserRepository.TAG;
        Intrinsics.d(TAG,"TAG");
        Intrinsics.e(TAG,"tag");
        String msg = "load User from disk";
        Intrinsics.e(msg,"msg");
        owner.getMUserMemStore().saveUser(user);
    }
}
