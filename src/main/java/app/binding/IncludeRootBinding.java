/*
 * Wraps an included layout's root view so it can be passed around as a ViewBinding. bind throws a
 * NullPointerException on null and otherwise keeps the view as given.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class IncludeRootBinding implements ViewBinding {
  private final View rootView;

  private IncludeRootBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeRootBinding(rootView);
  }
}
