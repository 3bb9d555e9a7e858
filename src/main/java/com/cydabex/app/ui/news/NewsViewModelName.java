/*
 * Returns the fully qualified NewsViewModel class name that the key provider hands out.
 */
package com.cydabex.app.ui.news;

public final class NewsViewModelName {
    public static String viewModelClassName() {
        return "com.cydabex.app.ui.news.NewsViewModel";
    }
}
