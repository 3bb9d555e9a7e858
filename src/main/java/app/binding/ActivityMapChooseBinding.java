/*
 * Declares the public views of a layout with a container, map view, list, title text and included
 * toolbar, and inflates that layout through DataBindingUtil. A subclass fills these fields through
 * the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.cydabex.zhongdan.R;

public abstract class ActivityMapChooseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final MapView mapView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final ToolbarBinding toolbarInclude;

  protected ActivityMapChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MapView mapView, RecyclerView recyclerView, TextView titleText,
      ToolbarBinding toolbarInclude) {
    // Each view is stored as given, so a view the subclass passes as null stays null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Delegates with the component currently set as the default in DataBindingUtil.
   */
  public static ActivityMapChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapChooseBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself. The cast fails if the layout's binding is not this type.
    return (ActivityMapChooseBinding)inflateInternal(inflater, R.layout.activity_map_choose, null,
        false, component);
  }
}
