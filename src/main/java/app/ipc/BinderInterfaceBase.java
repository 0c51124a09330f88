/*
 * Keeps the IBinder given at construction and returns it as this IInterface's binder, with no way
 * to replace it later.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class BinderInterfaceBase implements IInterface {
    public final IBinder binder;

    public BinderInterfaceBase(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
