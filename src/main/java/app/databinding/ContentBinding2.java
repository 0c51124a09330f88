/*
 * Abstract binding base for a help and support layout. It keeps five of the views it is given as
 * public fields and holds a nullable HelpSupportViewModel, which concrete bindings receive through
 * setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.help.support.HelpSupportViewModel;
import com.ixretro.android.widget.LgTextView;

public abstract class ContentBinding2 extends ViewDataBinding{

    /**
     * The icon, labelView, detail, topDivider and bottomDivider arguments are accepted but not
     * stored.
     */
    public ContentBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, View icon, LgTextView textOne, LgTextView labelView, TextView textTwo, LgTextView detail, TextView arrow, View topDivider, View bottomDivider, View divider) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout holds the container argument, not the View passed to super.
        this.rootLayout = container;
        // chatButton takes the first LgTextView argument, and emailText takes the first plain
        // TextView argument.
        this.chatButton = textOne;
        this.emailText = textTwo;
        // phoneText is the arrow argument.
        this.phoneText = arrow;
        // chatDivider is the last View argument, divider, not either of the top or bottom
        // dividers.
        this.chatDivider = divider;
    }

    @Nullable
    public HelpSupportViewModel model;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LgTextView chatButton;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final View chatDivider;

    public abstract void setModel(@Nullable HelpSupportViewModel model);
}
