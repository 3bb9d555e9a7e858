package com.cydabex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends  ViewPager {

    /**
     * Starts false. Both touch hooks defer to the superclass only while this flag is true, so
     * while it is false the pager neither intercepts nor consumes touches and its children
     * receive them.
     */
    private boolean scrollable = false ;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        return  scrollable && super.onTouchEvent(arg0);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
