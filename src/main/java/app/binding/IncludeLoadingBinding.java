package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout whose root is the layout field itself; it looks up no child
 * views.
 */
public final class IncludeLoadingBinding implements ViewBinding {
  private final View rootView;

  public final View layout;

  private IncludeLoadingBinding(View rootView, View layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeLoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLoadingBinding(rootView, rootView);
  }
}
