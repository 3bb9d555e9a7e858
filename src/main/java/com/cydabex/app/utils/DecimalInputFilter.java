package com.cydabex.app.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalInputFilter extends DigitsKeyListener {
    private int decimalPlaces = 2;

    public DecimalInputFilter() {
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned destination, int destinationStart, int destinationEnd) {
        CharSequence out = super.filter(source, start, end, destination, destinationStart, destinationEnd);

        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int length = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (length == 0) {
            return source;
        }

        if (source.toString().equals(".") && destinationStart == 0) {
            return "0.";
        }

        if (!source.toString().equals(".") && destination.toString().equals("0")) {
            return "";
        }

        int destinationLength = destination.length();

        // a dot before the cursor: the digits after it must stay within the limit
        for (int i = 0; i < destinationStart; ++i) {
            if (destination.charAt(i) == '.') {
                int decimalDigits = destinationLength - (i + 1) + length - (destinationEnd - destinationStart);
                return decimalDigits <= decimalPlaces ? new SpannableStringBuilder(source, start, end) : "";
            }
        }

        // a dot in the inserted text: the digits following it must stay within the limit
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                if (destinationLength - destinationEnd + (end - (i + 1)) > decimalPlaces) {
                    return "";
                }
                break;
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
