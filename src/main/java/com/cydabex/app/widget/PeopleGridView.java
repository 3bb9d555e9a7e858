/*
 * A GridView that refuses every touch. dispatchTouchEvent returns false without passing the event
 * on, so its items never receive taps or scrolls.
 */
package com.cydabex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class PeopleGridView extends GridView {
    public PeopleGridView(Context context) {
        super(context);
    }

    public PeopleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PeopleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PeopleGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false for ACTION_DOWN tells the parent this view wants none of that gesture, so
     * the later events never reach it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //不处理触摸事件，交给父布局处理
        return false;
    }
}
