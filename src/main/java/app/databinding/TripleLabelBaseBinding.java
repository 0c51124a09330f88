/*
 * Abstract data-binding base whose constructor takes three LgTextViews but forwards only the
 * component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixretro.android.widget.LgTextView;

public abstract class TripleLabelBaseBinding extends ViewDataBinding {

    public TripleLabelBaseBinding(Object o, View v, int l, LgTextView textView, LgTextView textView2, LgTextView textView3) {
        super(o, v, l);
    }
}
