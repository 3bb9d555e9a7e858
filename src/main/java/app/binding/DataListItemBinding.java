/*
 * Abstract binding for a list row with name, time and margin text views and a DataList item. A
 * subclass implements setItem, and getItem returns whatever mItem currently holds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydabex.app.data.bean.DataList;

public abstract class DataListItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView timeText;

  public final TextView marginText;

  protected DataList mItem;

  protected DataListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView timeText, TextView marginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.marginText = marginText;
  }

  public abstract void setItem(DataList item);

  public DataList getItem() {
    return mItem;
  }
}
