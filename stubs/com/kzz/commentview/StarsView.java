// Stands in for the rating widget StarsView (com.kzz.commentview): a row of stars, so many of them lit; a tap or
// drag lights the stars up to the touched one.
package com.kzz.commentview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StarsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int total = 5, lit;
    private float starWidth, starHeight;

    public StarsView(Context context) { this(context, null); }

    public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        starWidth = starHeight = 24 * getResources().getDisplayMetrics().density;
    }

    /** total stars, of which the first `lit` are lit. */
    public void setmStarsNum(int total, int lit) {
        this.total = Math.max(0, total);
        this.lit = Math.max(0, Math.min(lit, this.total));
        requestLayout();
        invalidate();
    }

    /** Size of one star in dp. */
    public void setStarsWidthAndHeight(Context context, float widthDp, float heightDp) {
        float d = context.getResources().getDisplayMetrics().density;
        starWidth = widthDp * d;
        starHeight = heightDp * d;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) (total * starWidth) + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize((int) starHeight + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN || e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int n = (int) Math.ceil((e.getX() - getPaddingLeft()) / starWidth);
            setmStarsNum(total, n);
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(starWidth, starHeight) / 2 * 0.9f;
        for (int i = 0; i < total; i++) {
            float cx = getPaddingLeft() + starWidth * i + starWidth / 2, cy = getPaddingTop() + starHeight / 2;
            star.reset();
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 2 + k * Math.PI / 5;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy - (float) (rr * Math.sin(a));
                if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(i < lit ? 0xffffb400 : 0xffdddddd);
            canvas.drawPath(star, paint);
        }
    }
}
