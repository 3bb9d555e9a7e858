/*
 * Declares the method through which a MainActivity receives its injected members.
 */
package com.cydabex.app.ui.main;

public interface MainInjector {
    void injectMainActivity(MainActivity mainActivity);
}
