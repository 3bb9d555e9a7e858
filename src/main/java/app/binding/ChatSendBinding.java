/*
 * Abstract binding for the item_chat_send layout. It holds the avatar and content views plus the
 * current item and proxy, while a subclass supplies the setters that store them and schedule a
 * rebind. inflate goes through the default DataBindingComponent and inflateInternal, which creates
 * the binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.ui.chat.ChatActivity;
import com.cydabex.zhongdan.R;

import chatitem.ChatItemViewModelSend;

public abstract class ChatSendBinding extends ViewDataBinding {
  protected ChatItemViewModelSend item;

  protected ChatActivity.ProxyClick proxy;

  public final RoundedImageView avatarImage;

  public final TextView contentText;

  /**
   * Only the two view references are kept; a subclass constructor passes them in from its
   * mapBindings result.
   */
  protected ChatSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentText = contentText;
  }

  public abstract void setProxy(ChatActivity.ProxyClick proxy);

  public ChatActivity.ProxyClick getProxy() {
    return proxy;
  }

  public abstract void setItem(ChatItemViewModelSend item);

  public ChatItemViewModelSend getItem() {
    return item;
  }

  /**
   * root and attachToRoot have their LayoutInflater meaning: root supplies the layout parameters,
   * and the row is added to it only when attachToRoot is true.
   */
  public static ChatSendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ChatSendBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSendBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_send, root, attachToRoot, component);
  }
}
