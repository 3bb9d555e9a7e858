/*
 * Supplies the News view model class name as a key via viewModelKey() or Provider.get(), throwing
 * NullPointerException if it is null.
 */
package com.cydabex.app.ui.news;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsViewModelKeyProvider implements Provider {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(NewsViewModelName.viewModelClassName());
    }

    public String get() {
        return viewModelKey();
    }
}
