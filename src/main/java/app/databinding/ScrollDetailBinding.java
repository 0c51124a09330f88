/*
 * Declares an abstract data-binding class for a scrolling detail layout bound to an
 * AccountViewModel. It holds the ScrollView and six text views that a concrete subclass fills from
 * the model once setDetailModel schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.staff.account.AccountViewModel;
import com.ixretro.android.widget.LgTextView;

public abstract class ScrollDetailBinding extends ViewDataBinding {

    public final ScrollView scrollRoot;
    public final LgTextView labelOne;
    public final LgTextView labelTwo;
    public final LgTextView labelThree;
    public final LgTextView labelFour;
    public final LgTextView labelFive;
    public final LgTextView labelSix;
    public AccountViewModel detailModel;

    /**
     * Every view passed in is stored unchanged as a final field. The order of the constructor
     * arguments fixes which label field each view becomes.
     */
    public ScrollDetailBinding(Object component, View root0, int localFieldCount, ScrollView scrollRoot, LgTextView labelOne,
                               LgTextView labelTwo, LgTextView labelThree, LgTextView labelFour, LgTextView labelFive,
                               LgTextView labelSix) {
        super(component, root0, localFieldCount);
        this.scrollRoot = scrollRoot;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    /**
     * Implementations are expected to store the model and request a rebind. detailModel stays null
     * until this setter is called.
     */
    public abstract void setDetailModel(AccountViewModel detailModel);
}
