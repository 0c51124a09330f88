/*
 * Holds the views a concrete binding updates and the view model it reads. The concrete binding
 * passes every view of the layout in by position, and this base keeps the three it needs in final
 * fields that stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login.staff.PinDependencies;

import com.ixretro.android.widget.LgTextView;

/**
 * Base binding for the login choice screen (activity_staff_manager_login): a staff card and a
 * manager card, bound to PinDependencies. Only the root and the two cards are kept; the images,
 * labels and toolbar are accepted and not stored.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView managerCard;

    @NonNull
    public final CardView staffCard;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public PinDependencies viewModel;

    /**
     * Arguments are matched by position only. The images share one type and the labels share
     * another, so swapping two of them still compiles, and the argument order must follow the
     * caller's casts.
     */
    public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardManager, CardView cardStaff, ConstraintLayout container,
            ImageView imgArrowRight, ImageView imgArrowRight2, ImageView imgIxretroLogo,
            ImageView imgManager, ImageView imgStaff, View toolBar, LgTextView txtManager,
            LgTextView txtManagerMsg, LgTextView txtStaff, LgTextView txtStaffManagerDesc,
            LgTextView txtStaffMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.managerCard = cardManager;
        this.staffCard = cardStaff;
        this.rootLayout = container;
    }

    public abstract void setViewModel(@Nullable PinDependencies viewModel);
}
