package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cydabex.zhongdan.R;

/**
 * Plain view binding of fragment_error. It looks up no child views.
 */
public final class FragmentErrorBinding implements ViewBinding {
  private final View rootView;

  private FragmentErrorBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflated without a parent and not attached; the caller returns or adds the root itself.
   */
  public static FragmentErrorBinding inflate(LayoutInflater inflater) {
    return new FragmentErrorBinding(inflater.inflate(R.layout.fragment_error, null, false));
  }
}
