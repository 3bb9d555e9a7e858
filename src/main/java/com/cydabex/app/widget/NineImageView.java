/*
 * A WrapGridView whose every constructor also sets inside-inset scroll bars. Blank-tap handling is
 * inherited unchanged from the parent list.
 */
package com.cydabex.app.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NineImageView extends WrapGridView {

    public NineImageView(Context context) {
        super(context);
        init();
    }

    public NineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NineImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Places the scroll bars inside the padded area without increasing the padding.
     */
    private void init() {
        this.setScrollBarStyle(SCROLLBARS_INSIDE_INSET);
    }
}
