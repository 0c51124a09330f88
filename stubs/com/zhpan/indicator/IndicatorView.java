// Stand-in for zhpan IndicatorView (not served on Maven Central): draws one rounded slider per page
// of a ViewPager, in a row, and highlights the current page's slider (its own colour and width).
package com.zhpan.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws only rounded sliders in fixed colours, and the highlight jumps on page selection; the
 * library's other slider styles, slide modes that follow the drag, colour and gap setters and
 * ViewPager2 support are absent.
 */
public class IndicatorView extends View {
    private static final int NORMAL_COLOR = 0xFFCCCCCC;
    private static final int CHECKED_COLOR = 0xFF666666;
    private static final float DEFAULT_SIZE_DP = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderHeight;
    private final float sliderGap;
    private PagerAdapter adapter;
    private int currentPosition;

    private final DataSetObserver pagesObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float size = DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density;
        normalSliderWidth = size;
        checkedSliderWidth = size;
        sliderHeight = size;
        sliderGap = size;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        currentPosition = viewPager.getCurrentItem();
        watchAdapter(viewPager.getAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> {
            currentPosition = pager.getCurrentItem();
            watchAdapter(newAdapter);
        });
    }

    public void setSliderWidth(float width) {
        setSliderWidth(width, width);
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        normalSliderWidth = normalWidth;
        checkedSliderWidth = checkedWidth;
        requestLayout();
        invalidate();
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
        requestLayout();
        invalidate();
    }

    private void watchAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(pagesObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(pagesObserver);
        }
        pagesObserver.onChanged();
    }

    private int pageCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        float content = count == 0 ? 0 : checkedSliderWidth + (count - 1) * (normalSliderWidth + sliderGap);
        int width = (int) Math.ceil(content) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float top = getPaddingTop() + (contentHeight - sliderHeight) / 2;
        float left = getPaddingLeft();
        for (int page = 0; page < pageCount(); page++) {
            boolean checked = page == currentPosition;
            float width = checked ? checkedSliderWidth : normalSliderWidth;
            float radius = Math.min(width, sliderHeight) / 2;
            slider.set(left, top, left + width, top + sliderHeight);
            paint.setColor(checked ? CHECKED_COLOR : NORMAL_COLOR);
            canvas.drawRoundRect(slider, radius, radius, paint);
            left += width + sliderGap;
        }
    }
}
