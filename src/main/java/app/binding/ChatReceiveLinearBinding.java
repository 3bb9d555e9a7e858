/*
 * Binds a received-chat row: an avatar image and a text view are filled from a ChatItemViewModel,
 * and a tap on the avatar is passed to a ChatActivity.ProxyClick. The setters record what changed
 * as bits in dirtyFlags and request a rebind. executeBindings later consumes those bits to pick
 * which views to update. The constructor ends with invalidateAll, so the first pass both draws the
 * content and attaches the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.mimc.bean.ChatMsg;
import com.cydabex.app.ui.chat.ChatActivity;
import com.cydabex.app.utils.binding.ChatBinding;
import com.cydabex.app.utils.binding.ImageBinding;

import callback.ClickListener;
import chatitem.ChatItemViewModel;

public class ChatReceiveLinearBinding extends ItemChatReceiveBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = null;

  /**
   * Every bit starts set, so all bindings are pending until the constructor's invalidateAll
   * leaves only 0x4. Bits: 0x1 chatUser, 0x2 proxyClick, 0x4 full refresh.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout chatRoot;

  private final View.OnClickListener clickCallback;

  /**
   * mapBindings is asked for three slots, which the private constructor unpacks: index 0 is the
   * root LinearLayout, 1 the avatar and 2 the text view.
   */
  public ChatReceiveLinearBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void setProxyClick(ChatActivity.ProxyClick proxyClick) {
    this.proxyClick = proxyClick;
    synchronized(this) {
      // No branch in executeBindings tests 0x2, so a new proxy causes no view work; onClick reads
      // the field when the tap happens.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setChatUser(ChatItemViewModel chatUser) {
    this.chatUser = chatUser;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int _internalCallbackId, View view) {
    final ChatItemViewModel chatUser = this.chatUser;
    final ChatActivity.ProxyClick proxyClick = this.proxyClick;
    boolean chatUserJavaLangObjectNull = false;
    boolean proxyClickJavaLangObjectNull = false;

    proxyClickJavaLangObjectNull = (proxyClick) != (null);
    if (proxyClickJavaLangObjectNull) {

      chatUserJavaLangObjectNull = (chatUser) != (null);
      if (chatUserJavaLangObjectNull) {

        proxyClick.avatar(chatUser.getUserId(),chatUser.getUserName());
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means a setter that runs mid-pass sets its bits
    // in the fresh field and gets a later pass of its own, instead of being wiped out by this one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String avatarViewMchatUserGetAvatarUrl = null;
    ChatMsg msg = null;
    ChatItemViewModel chatUser = this.chatUser;
    boolean chatUserJavaLangObjectNull = false;

    chatUserJavaLangObjectNull = (chatUser) != (null);
    // 0x5 covers a chatUser change (0x1) and a full refresh (0x4). Example: after setChatUser only
    // 0x1 is set, so 0x1 & 0x5 redoes the image and text, while 0x1 & 0x4 is zero and the listener
    // is left alone.
    if ((dirtyFlags & 0x5L) != 0) {

        if (chatUserJavaLangObjectNull) {

            avatarViewMchatUserGetAvatarUrl = chatUser.getAvatarUrl();
            msg = chatUser.getMsg();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {

        ImageBinding.loadImage(this.avatarView, avatarViewMchatUserGetAvatarUrl);
        ChatBinding.setChatMsgText(this.nameText, msg);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // This is set only on a full refresh, because the same callback serves every later
        // chatUser.
        this.avatarView.setOnClickListener(clickCallback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  private ChatReceiveLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.avatarView.setTag(null);
    this.chatRoot = (LinearLayout) bindings[0];
    this.chatRoot.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    this.clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
