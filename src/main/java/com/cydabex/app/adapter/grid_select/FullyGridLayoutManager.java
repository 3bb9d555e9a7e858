/*
 * Measures a grid RecyclerView from its items rather than from the parent, so the list can wrap
 * its content. onMeasure calls measureItem for every position; measureItem fetches the view
 * through the recycler and measures it with the grid's padding. It then writes the size plus
 * margins into the shared itemSize array and gives the view back to the recycler. onMeasure adds
 * those sizes up into one width and height, and an exact spec from the parent takes precedence
 * over them.
 */
package com.cydabex.app.adapter.grid_select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch buffer reused for every item, with index 0 holding width and index 1 height; if
     * measuring an item fails, the previous item's values remain and get counted again.
     */
    private final int[] itemSize = new int[2];


    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Writes to outSize only when the position is in range and measuring does not throw; otherwise
     * outSize keeps whatever it held before.
     */
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] outSize) {
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int    childWidthSpec  = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(),
                            lp.width);
                    int    childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(),
                            lp.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    outSize[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    outSize[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                    // Returns the view so the recycler can reuse it in the real layout pass
                    // instead of keeping an extra detached view.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode  = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize  = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int       width      = 0;
        int       height     = 0;
        final int itemCount  = getItemCount();
        int       spanCount  = getSpanCount();
        for (int i = 0; i < itemCount; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSize);
            // Horizontal grid: width adds only the item that starts each group of spanCount, so 7
            // items with spanCount 3 add the widths of items 0, 3 and 6; height comes from item 0
            // alone.
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width += itemSize[0];
                }
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                // Vertical grid: height adds the item that starts each row, for example items 0, 3
                // and 6 of 7 with spanCount 3; width is item 0's width, not multiplied by
                // spanCount.
                if (i % spanCount == 0) {
                    height += itemSize[1];
                }
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }
        // An EXACTLY spec replaces the computed size, while AT_MOST and UNSPECIFIED keep it, so an
        // empty adapter measures 0 in those modes.
        width = widthMode != View.MeasureSpec.EXACTLY ? width : widthSize;
        height = heightMode != View.MeasureSpec.EXACTLY ? height : heightSize;
        setMeasuredDimension(width, height);
    }

}
