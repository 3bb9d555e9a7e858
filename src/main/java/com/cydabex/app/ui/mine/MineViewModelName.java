/*
 * Returns the fully qualified MineViewModel class name that the key provider hands out.
 */
package com.cydabex.app.ui.mine;

public final class MineViewModelName {
    public static String viewModelClassName() {
        return "com.cydabex.app.ui.mine.MineViewModel";
    }
}
