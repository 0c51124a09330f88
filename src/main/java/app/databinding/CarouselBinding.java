/*
 * Abstract base for a layout binding that keeps its two image views as fields and carries an
 * EducationScreen model. A subclass implements setViewModel. The constructor passes the binding
 * component, root view and observable count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.education.EducationScreen;
import com.zhpan.indicator.IndicatorView;

public abstract class CarouselBinding extends ViewDataBinding {

    public EducationScreen viewModel;

    public final ImageView imageLeft;

    public final ImageView imageRight;
    public CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageLeft, ImageView imageRight, IndicatorView indicatorView,
        ViewPager pager) {
            super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }
    public abstract void setViewModel(EducationScreen newViewModel);
}
