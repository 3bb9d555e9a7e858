/*
 * A FrameLayout that lets an optional listener decide whether it intercepts touch events meant for
 * its children. With no listener set, it never intercepts.
 */
package com.cydabex.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class NoClickFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var mOnInterceptTouchEventListener: OnInterceptTouchEventListener? = null

    /**
     * Returning true sends the rest of the gesture to this layout's own onTouchEvent instead of
     * the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (mOnInterceptTouchEventListener != null) {
            mOnInterceptTouchEventListener!!.onInterceptTouchEvent(ev)
        }else{
            false
        }
    }




}
