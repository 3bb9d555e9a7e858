// Stands in for the pay-password widget PayPassView (com.lzj.pass): six boxes filled with dots as digits are
// keyed on its own pad (digits in random order if asked), a delete key, a close key and "forgot password". The
// sixth digit hands the password to the listener.
package com.lzj.pass.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayPassView extends LinearLayout {
    public interface OnPayClickListener {
        void onPassFinish(String password);
        void onPayClose();
        void onPayForget();
    }

    private final TextView[] boxes = new TextView[6];
    private final List<Button> digitKeys = new ArrayList<>();
    private final StringBuilder password = new StringBuilder();
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout head = new LinearLayout(context);
        TextView close = text(context, "×", 22);
        close.setOnClickListener(v -> { if (listener != null) listener.onPayClose(); });
        TextView title = text(context, "请输入支付密码", 16);
        head.addView(close, new LayoutParams(dp(48), dp(48)));
        head.addView(title, new LayoutParams(0, dp(48), 1f));
        addView(head);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            boxes[i] = text(context, "", 20);
            boxes[i].setBackgroundColor(0xfff0f0f0);
            LayoutParams lp = new LayoutParams(dp(40), dp(40));
            lp.setMargins(dp(3), dp(8), dp(3), dp(8));
            row.addView(boxes[i], lp);
        }
        addView(row);
        TextView forget = text(context, "忘记密码？", 14);
        forget.setGravity(Gravity.END);
        forget.setOnClickListener(v -> { if (listener != null) listener.onPayForget(); });
        addView(forget, new LayoutParams(LayoutParams.MATCH_PARENT, dp(36)));
        GridLayout pad = new GridLayout(context);
        pad.setColumnCount(3);
        List<String> keys = new ArrayList<>();
        for (int i = 1; i <= 9; i++) keys.add(String.valueOf(i));
        keys.add("");
        keys.add("0");
        keys.add("删除");
        for (String k : keys) {
            Button b = new Button(context);
            b.setText(k);
            b.setEnabled(!k.isEmpty());
            if (k.equals("删除")) b.setOnClickListener(v -> delete());
            else if (!k.isEmpty()) { digitKeys.add(b); b.setOnClickListener(v -> key(((Button) v).getText().toString())); }
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            pad.addView(b, lp);
        }
        addView(pad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shuffles the digits on the pad (or puts them back in order). */
    public PayPassView setRandomNumber(boolean random) {
        List<String> digits = new ArrayList<>();
        for (int i = 1; i <= 9; i++) digits.add(String.valueOf(i));
        digits.add("0");
        if (random) Collections.shuffle(digits);
        for (int i = 0; i < digitKeys.size(); i++) digitKeys.get(i).setText(digits.get(i));
        return this;
    }

    public void setPayClickListener(OnPayClickListener listener) { this.listener = listener; }

    private void key(String digit) {
        if (password.length() >= 6) return;
        password.append(digit);
        boxes[password.length() - 1].setText("●");
        if (password.length() == 6 && listener != null) listener.onPassFinish(password.toString());
    }

    private void delete() {
        if (password.length() == 0) return;
        boxes[password.length() - 1].setText("");
        password.setLength(password.length() - 1);
    }

    private TextView text(Context c, String s, int sp) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(Color.BLACK);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    private int dp(int v) { return Math.round(v * getResources().getDisplayMetrics().density); }
}
