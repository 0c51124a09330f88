/*
 * Shared callback that takes a User and prepares the repository tag and a "load User from memory"
 * message; it stores nothing and returns nothing.
 */
package app.data;

import app.model.User;
import p.p.c.Intrinsics;
public final class UserFromMemoryLogger implements t.o.b {
    public static final UserFromMemoryLogger instance = new UserFromMemoryLogger();



    @Override
    public final void e(Object obj) {
        User user = (User)obj;
        String owner = UserRepository.TAG;
        Intrinsics.d(owner, "TAG");

        String msg = "load User from memory";
        Intrinsics.e(owner,"tag");
        Intrinsics.e(msg,"msg");

    }
}
