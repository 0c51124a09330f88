/*
 * Abstract data-binding base for a layout with a title, a subtitle, an options container holding
 * four icons, and a footer text, all kept as final fields. It also declares a
 * SharePaymentViewModel variable, whose setter setOptions is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.payment.share.SharePaymentViewModel;
import com.ixretro.android.widget.LgTextView;

public abstract class OptionsBaseBinding extends ViewDataBinding {

    public final ImageView iconFirst;
    public final ImageView iconFourth;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final LgTextView footerText;
    public final LgTextView subtitleText;
    public final LinearLayout optionsContainer;
    public SharePaymentViewModel options;
    public final LgTextView titleText;

    /**
     * Fields are filled by argument position: the first text view becomes titleText, the second
     * subtitleText, and the last footerText. Swapping arguments would attach fields to the wrong
     * views.
     */
    public OptionsBaseBinding(Object o, View v, int l, LgTextView textView, LgTextView textView2, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
                              LinearLayout linearLayout2, RelativeLayout relativeLayout, View view, LgTextView textView3) {

        super(o, v, l);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.optionsContainer = linearLayout;
        this.iconFirst = imageView;
        this.iconSecond = imageView2;
        this.iconThird = imageView3;
        this.iconFourth = imageView4;
        this.footerText = textView3;
    }

    public abstract void setOptions(SharePaymentViewModel p);
}
