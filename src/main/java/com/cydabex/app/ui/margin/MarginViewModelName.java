/*
 * Returns the fully qualified MarginViewModel class name that the key provider hands out.
 */
package com.cydabex.app.ui.margin;

public final class MarginViewModelName {
    public static String viewModelClassName() {
        return "com.cydabex.app.ui.margin.MarginViewModel";
    }
}
