/*
 * Abstract data-binding base that keeps a FrameLayout as a final field and a WalkthroughController
 * variable, leaving setAccount for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.home.WalkthroughController;

public abstract class AccountBaseBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public WalkthroughController account;

    public AccountBaseBinding(Object o, View v, int l, FrameLayout frameLayout) {
        super(o, v, l);
        this.frame = frameLayout;
    }

    public abstract void setAccount(WalkthroughController a);
}
