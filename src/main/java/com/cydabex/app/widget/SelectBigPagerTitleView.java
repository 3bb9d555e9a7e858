/*
 * A MagicIndicator tab title whose text grows to 16 sp when selected and shrinks to 14 sp when
 * deselected. The tab at index 2 is the exception: it always ends at 10 sp, with normal weight, on
 * two lines.
 */
package com.cydabex.app.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SelectBigPagerTitleView extends ColorTransitionPagerTitleView {

    public SelectBigPagerTitleView(Context context) {
        super(context);
    }


    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(16);
        // This branch runs after the 16/14 size is set and overrides it. Tab 2 therefore keeps the
        // same look, selected or not.
        if(index == 2) {
            setTypeface(null, Typeface.NORMAL);
            setLines(2);
            setMaxLines(2);
            setSingleLine(false);
            setTextSize(10);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(14);
        if(index == 2) {
            setTypeface(null, Typeface.NORMAL);
            setLines(2);
            setMaxLines(2);
            setSingleLine(false);
            setTextSize(10);
        }
    }

}
