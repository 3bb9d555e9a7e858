/*
 * Declares the view-holding base for a nearby list item. It holds an avatar, name, time and
 * distance texts and a grid of people, plus two data variables, a dynamic entry and a people
 * entry, which a concrete subclass sets. Unlike the screen-level bindings, inflate takes a parent
 * and an attach flag, so a row can be inflated against its container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.Dynamic;
import com.cydabex.app.data.bean.PeopleList;
import com.cydabex.app.widget.PeopleGridView;
import com.cydabex.zhongdan.R;

public abstract class NearbyItemBinding extends ViewDataBinding {
  /**
   * Either variable may be null until its setter runs; the getters return the stored value
   * unchanged.
   */
  protected Dynamic.ClistBean dynamic;
  protected PeopleList.ClistBean people;
  public final RoundedImageView avatar;
  public final MaterialTextView nameText;
  public final PeopleGridView gridView;
  public final MaterialTextView timeText;
  public final MaterialTextView distanceText;

  protected NearbyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, MaterialTextView nameText, PeopleGridView gridView,
      MaterialTextView timeText, MaterialTextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.gridView = gridView;
    this.timeText = timeText;
    this.distanceText = distanceText;
  }

  public static NearbyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets layout params resolve against it without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (NearbyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby, root, attachToRoot, component);
  }

  public abstract void setDynamic(Dynamic.ClistBean Dynamic);

  public Dynamic.ClistBean getDynamic() {
    return dynamic;
  }

  public abstract void setPeople(PeopleList.ClistBean People);

  public PeopleList.ClistBean getPeople() {
    return people;
  }
}
