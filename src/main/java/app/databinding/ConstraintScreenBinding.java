/*
 * Abstract base binding for a layout rooted in a ConstraintLayout; it keeps only the root and the
 * description text from the views it is given. cardState holds HelpSupportParams, and subclasses
 * supply setCardState.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.help.support.HelpSupportParams;

import com.ixretro.android.widget.LgTextView;

public abstract class ConstraintScreenBinding extends ViewDataBinding {

    public final LgTextView descriptionText;

    public final ConstraintLayout rootLayout;

    public HelpSupportParams cardState;

    /**
     * The other views and texts passed in are not stored by this class.
     */
    public ConstraintScreenBinding(Object obj, View root, int localFieldCount, ConstraintLayout constraintLayout, View view, LgTextView titleText, LgTextView subtitleText, LgTextView descriptionText, LgTextView actionText, View view2, View view3) {
        super(obj, root, localFieldCount);
        rootLayout = constraintLayout;
        this.descriptionText = descriptionText;
    }

    public abstract void setCardState(HelpSupportParams helpSupportParams);
}
