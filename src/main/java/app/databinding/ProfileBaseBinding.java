/*
 * Abstract data-binding base for a profile preview layout. It keeps an avatar, a root
 * ConstraintLayout and eight text fields for name, email, phone, address, city, zip, country and
 * status, plus an ECardPreviewViewModel variable whose setter setProfile is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ecard.submit.ECardPreviewViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixretro.android.widget.LgTextView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final SimpleDraweeView avatar;
    public final LgTextView addressText;
    public final LgTextView cityText;
    public final LgTextView countryText;
    public final LgTextView emailText;
    public final LgTextView nameText;
    public final LgTextView phoneText;
    public final ConstraintLayout rootLayout;
    public final LgTextView statusText;
    public final LgTextView zipText;
    public ECardPreviewViewModel profile;

    /**
     * The text fields are taken by position from the second through ninth text view arguments,
     * from textView2 as nameText to textView9 as statusText. The first text view, both image views
     * and both plain views are not stored.
     */
    public ProfileBaseBinding(Object o, View v, int l, ConstraintLayout constraintLayout, ImageView imageView, SimpleDraweeView simpleDraweeView, ImageView imageView2, LgTextView textView, LgTextView textView2,
                              LgTextView textView3, View view, LgTextView textView4, LgTextView textView5, LgTextView textView6, LgTextView textView7, LgTextView textView8, LgTextView textView9, View view2) {

        super(o, v, l);
        this.rootLayout = constraintLayout;
        this.avatar = simpleDraweeView;
        this.nameText = textView2;
        this.emailText = textView3;
        this.phoneText = textView4;
        this.addressText = textView5;
        this.cityText = textView6;
        this.zipText = textView7;
        this.countryText = textView8;
        this.statusText = textView9;
    }

    public abstract void setProfile(ECardPreviewViewModel e);
}
