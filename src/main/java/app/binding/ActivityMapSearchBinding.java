/*
 * Declares the views a search layout exposes: the cancel text, the result list and the search
 * input. It also inflates that layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.zhongdan.R;

public abstract class ActivityMapSearchBinding extends ViewDataBinding {
  public final MaterialTextView cancelText;

  public final RecyclerView resultList;

  public final EditText searchInput;

  /**
   * Only three of the five views are kept as fields; searchBar and toolbar are accepted so that
   * subclasses match this signature.
   */
  protected ActivityMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cancelText, RecyclerView resultList, EditText searchInput,
      LinearLayoutCompat searchBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.resultList = resultList;
    this.searchInput = searchInput;
  }

  /**
   * Delegates with the component currently set as the default in DataBindingUtil.
   */
  public static ActivityMapSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached with no parent; the caller places the root view, and the cast requires the
    // layout's binding to extend this class.
    return (ActivityMapSearchBinding)inflateInternal(inflater, R.layout.activity_map_search, null,
        false, component);
  }
}
