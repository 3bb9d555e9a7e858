package com.cydabex.app.ui.margin;

import keyformat.ViewModelKeyFormatter;
import keysource.ViewModelKeySource;

public final class MarginViewModelKeyProvider implements ViewModelKeySource {
    public static String viewModelKey() {
        // The key is derived from the class name string, so it changes whenever that name does.
        return ViewModelKeyFormatter.formatKey(MarginViewModelName.viewModelClassName());
    }
}
