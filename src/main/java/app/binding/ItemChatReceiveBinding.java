/*
 * Declares the binding for a received chat message row: public handles to the avatar image and the
 * name text, and two bindable variables, the chat activity's click proxy and a ChatItemViewModel.
 * Their setters are abstract and left to a subclass. The inflate methods build the binding from
 * item_chat_receive, optionally attaching it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.ui.chat.ChatActivity;
import com.cydabex.zhongdan.R;
import chatitem.ChatItemViewModel;

public abstract class ItemChatReceiveBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected ChatActivity.ProxyClick proxyClick;

  @Bindable
  protected ChatItemViewModel chatUser;

  /**
   * Stores the views that the subclass located; the constructor does no binding itself.
   */
  protected ItemChatReceiveBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RoundedImageView imgChatReceiveAvatar,
      @NonNull TextView tvChatReceiveLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = imgChatReceiveAvatar;
    this.nameText = tvChatReceiveLable;
  }

  public abstract void setProxyClick(@Nullable ChatActivity.ProxyClick proxyClick);

  @Nullable
  public ChatActivity.ProxyClick getProxyClick() {
    return proxyClick;
  }

  public abstract void setChatUser(@Nullable ChatItemViewModel chatUser);

  @Nullable
  public ChatItemViewModel getChatUser() {
    return chatUser;
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ItemChatReceiveBinding>inflateInternal(inflater, R.layout.item_chat_receive, root, attachToRoot, component);
  }
}
