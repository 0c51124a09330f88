/*
 * Holds the view references of the management-selection binding: title, subtitle and footer texts,
 * a plain TextView, an image, an action button, and content and footer constraint layouts.
 * ManagementSelectionBinding finds these in its bindings array, passes them in, clears their tags
 * and writes to them in executeBindings. setModel is left abstract for that class to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.ActionButton;
import com.ixretro.android.widget.LgTextView;

import app.outlet.code.OutletCodeViewModel;

public abstract class ManagementSelectionBaseBinding extends ViewDataBinding {

    public final ActionButton actionButton;
    public final LgTextView footerText;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final TextView plainText;
    public final LgTextView subtitleText;
    public final LgTextView titleText;
    /**
     * Assigned by ManagementSelectionBinding.setModel and read once at the start of each
     * executeBindings pass, which then works from a local copy.
     */
    public OutletCodeViewModel viewModel;

    public ManagementSelectionBaseBinding(Object dataBindingComponent, View root,
        int localFieldCount, LgTextView titleText, ActionButton actionButton, ConstraintLayout contentLayout,
        ImageView imageView, View toolBar, LgTextView subtitleText, LgTextView descriptionText,
        TextView plainText, LgTextView footerText, ConstraintLayout footerLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.plainText = plainText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }

    public abstract void setModel(OutletCodeViewModel viewModel);
}
