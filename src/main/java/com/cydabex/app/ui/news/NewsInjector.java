/*
 * Declares the method through which a NewsFragment receives its injected members.
 */
package com.cydabex.app.ui.news;

public interface NewsInjector {
    void injectNewsFragment(NewsFragment newsFragment);
}
