/*
 * Supplies the Margin view model class name as a key via viewModelKey() or Provider.get(),
 * throwing NullPointerException if it is null.
 */
package com.cydabex.app.ui.margin;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarginViewModelKeyProvider implements Provider {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(MarginViewModelName.viewModelClassName());
    }

    public String get() {
        return viewModelKey();
    }
}
