// Stand-in for PullBackLayout (ooo.oxo.library.widget, not served on Maven Central): a FrameLayout
// whose child the user can drag up or down. The Callback hears when a pull starts, its progress
// (0 at rest, 1 at a full height away), and whether it was cancelled (the child snaps back) or
// completed (released far or fast enough).
package ooo.oxo.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class PullBackLayout extends FrameLayout {
    private static final float COMPLETE_FRACTION = 0.25f;
    private static final int FLING_FACTOR = 8;

    private final ViewDragHelper dragHelper;
    private final float flingVelocity;
    private Callback callback;
    private int originTop;
    private boolean pulling;

    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();
    }

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        flingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * FLING_FACTOR;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 0) {
            originTop = getChildAt(0).getTop();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getChildAt(0);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return Math.max(originTop - getHeight(), Math.min(originTop + getHeight(), top));
        }

        @Override
        public void onViewCaptured(View child, int activePointerId) {
            if (!pulling && callback != null) {
                callback.onPullStart();
            }
            pulling = true;
        }

        @Override
        public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
            if (callback != null && getHeight() > 0) {
                callback.onPull(Math.min(1f, Math.abs(top - originTop) / (float) getHeight()));
            }
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            int distance = child.getTop() - originTop;
            boolean farEnough = Math.abs(distance) > getHeight() * COMPLETE_FRACTION;
            boolean flungAway = Math.abs(yvel) > flingVelocity && Math.signum(yvel) == Math.signum(distance);
            pulling = false;
            if (farEnough || flungAway) {
                if (callback != null) {
                    callback.onPullComplete();
                }
            } else {
                dragHelper.settleCapturedViewAt(child.getLeft(), originTop);
                invalidate();
                if (callback != null) {
                    callback.onPullCancel();
                }
            }
        }
    }
}
