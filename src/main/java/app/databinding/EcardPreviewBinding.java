/*
 * Abstract data-binding base for an e-card preview layout. A concrete subclass passes the inflated
 * views to the constructor, which keeps ten of them as final public fields. The subclass also
 * implements setData for the ECardOpeningViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;

import app.ecard.submit.ECardOpeningViewModel;

public abstract class EcardPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LgTextView titleText;
    @NonNull
    public final LgTextView subtitleText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final LgTextView firstLabel;
    @NonNull
    public final LgTextView secondLabel;
    @NonNull
    public final LgTextView thirdLabel;
    /**
     * Public and non-final, so code outside setData can read or overwrite it; it is null until
     * something assigns it.
     */
    @Nullable
    public ECardOpeningViewModel preview;

    /**
     * The secondIcon1 argument is stored in secondIcon, and view1 is accepted but never stored, so
     * it cannot be reached through this binding.
     */
    public EcardPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, LgTextView titleText, LgTextView subtitleText
        , ImageView firstIcon, ImageView secondIcon1, ImageView thirdIcon
        , ImageView fourthIcon, View view1, LgTextView firstLabel
        , LgTextView secondLabel, LgTextView thirdLabel    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon1;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public abstract void setData(@Nullable ECardOpeningViewModel preview);

}
