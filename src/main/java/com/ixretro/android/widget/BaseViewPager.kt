/*
 * Pages like a standard ViewPager but ignores touches while on item zero with no child views.
 */
package com.ixretro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class BaseViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Returning false leaves touches to the parent rather than claiming them for a swipe.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (currentItem == 0 && childCount == 0) false else super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        if (currentItem == 0 && childCount == 0) false else super.onTouchEvent(ev)

}
