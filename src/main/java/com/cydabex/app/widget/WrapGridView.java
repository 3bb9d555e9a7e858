package com.cydabex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class WrapGridView extends RecyclerView {

    private OnTouchBlankListener OnTouchBlankListener;

    public WrapGridView(Context context) {
        super(context);
    }

    public WrapGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When a finger lifts where no child has an adapter position (-1), the tap counts as
        // blank. The list handles the event normally, then the listener runs and the event is consumed.
        if (OnTouchBlankListener != null && (getChildAdapterPosition(findChildViewUnder((int) e.getX(), (int) e.getY())) == -1 && e.getAction() == MotionEvent.ACTION_UP)) {
            super.onTouchEvent(e);
            OnTouchBlankListener.OnTouchBlank();
            return true;
        }
        return super.onTouchEvent(e);
    }

    public void setOnTouchBlankListener(OnTouchBlankListener listener) {
        this.OnTouchBlankListener = listener;
    }

    public interface OnTouchBlankListener {
        void OnTouchBlank();
    }
}
