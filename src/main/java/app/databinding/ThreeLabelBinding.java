/*
 * Holds the root LinearLayout and three labels of a simple layout, passed in by a concrete
 * subclass; it has no variables and no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;

public abstract class ThreeLabelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LgTextView firstLabel;
    @NonNull
    public final LgTextView secondLabel;
    @NonNull
    public final LgTextView thirdLabel;

    public ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, LgTextView firstLabel, LgTextView secondLabel1
        , LgTextView thirdLabel    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        // secondLabel receives the secondLabel1 argument; the other fields keep their parameter
        // names.
        this.secondLabel = secondLabel1;
        this.thirdLabel = thirdLabel;
    }

}
