/*
 * Declares the views of a comment row (an avatar and three text views) and the two beans it can
 * show: a DynamicComment.ListBean and a Dynamic.ClistBean. Subclasses implement the setters so
 * that each stores its bean in the protected field and schedules a rebind. The getters return
 * whatever was last stored, which is null before any set. The inflate methods build the row from
 * its layout, optionally into a parent.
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
import com.cydabex.app.data.bean.DynamicComment;
import com.cydabex.zhongdan.R;

public abstract class ItemCommentBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public final MaterialTextView nameText;

  public final MaterialTextView contentText;

  public final MaterialTextView timeText;

  /**
   * Written by the subclass setter.
   */
  protected DynamicComment.ListBean listBean;

  /**
   * Written by the subclass setter; it can be set independently of listBean.
   */
  protected Dynamic.ClistBean clistBean;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, MaterialTextView nameText, MaterialTextView contentText,
      MaterialTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  /**
   * Implementations store the bean and request a rebind; a null bean is accepted.
   */
  public abstract void setListBean(DynamicComment.ListBean listBean);

  public DynamicComment.ListBean getListBean() {
    return listBean;
  }

  public abstract void setClistBean(Dynamic.ClistBean clistBean);

  public Dynamic.ClistBean getClistBean() {
    return clistBean;
  }

  /**
   * parent supplies layout parameters; attachToParent decides whether the row is added to it at
   * once.
   */
  public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The cast holds only if the layout's binding class extends this type.
    return (ItemCommentBinding)inflateInternal(inflater, R.layout.item_comment, parent,
        attachToParent, component);
  }
}
