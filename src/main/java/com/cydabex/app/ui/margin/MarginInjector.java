/*
 * Declares the method through which a MarginActivity receives its injected members.
 */
package com.cydabex.app.ui.margin;

public interface MarginInjector {
    void injectMarginActivity(MarginActivity marginActivity);
}
