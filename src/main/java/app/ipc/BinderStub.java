package app.ipc;

import android.os.Binder;
import android.os.IInterface;

/**
 * A Binder that is also its own IInterface, with no members.
 */
public class BinderStub extends Binder implements IInterface {
}
