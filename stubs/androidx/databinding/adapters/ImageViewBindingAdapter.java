package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for ImageViewBindingAdapter of the androidx data-binding adapters
 * (androidx.databinding:databinding-adapters, not served on Maven Central): sets an ImageView's
 * drawable.
 */
public class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
