/*
 * A callback that decides, for each touch event, whether NoClickFrameLayout intercepts it.
 */
package com.cydabex.app.widget

import android.view.MotionEvent

/**
 * 是否终止事件传递
 */
interface OnInterceptTouchEventListener {
     fun onInterceptTouchEvent(event: MotionEvent?):Boolean
}
