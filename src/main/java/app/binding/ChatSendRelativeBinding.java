/*
 * Binds a sent-chat row in a RelativeLayout: the avatar and content text come from a
 * ChatItemViewModelSend, and an avatar tap calls proxy.avatar with the item's user id and name.
 * setItem and setProxy mark bits in dirtyFlags and request a rebind. executeBindings clears those
 * bits and redraws only what they select. The constructor's invalidateAll schedules the first full
 * pass, which also attaches the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.mimc.bean.ChatMsg;
import com.cydabex.app.ui.chat.ChatActivity;
import com.cydabex.app.utils.binding.ChatBinding;
import com.cydabex.app.utils.binding.ImageBinding;

import callback.ClickListener;
import chatitem.ChatItemViewModelSend;

public class ChatSendRelativeBinding extends ChatSendBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = null;

  /**
   * All bits stay pending until the constructor's invalidateAll leaves 0x4. Bits: 0x1 item, 0x2
   * proxy, 0x4 full refresh.
   */
  private long dirtyFlags = -1L;

  private final RelativeLayout chatRoot;

  private final View.OnClickListener clickCallback;

  public ChatSendRelativeBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills three slots from the layout tags: 0 is the root RelativeLayout, 1 the
    // avatar and 2 the content text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void setProxy(ChatActivity.ProxyClick proxy) {
    this.proxy = proxy;
    synchronized(this) {
      // Nothing in executeBindings checks 0x2; the new proxy is used at the next tap through
      // onClick.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setItem(ChatItemViewModelSend item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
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
    // Local copies keep the tap consistent if a setter runs meanwhile; the call is made only when
    // both proxy and item are non-null.
    final ChatItemViewModelSend item = this.item;
    final ChatActivity.ProxyClick proxy = this.proxy;
    boolean proxyJavaLangObjectNull = false;
    boolean itemJavaLangObjectNull = false;

    proxyJavaLangObjectNull = (proxy) != (null);
    if (proxyJavaLangObjectNull) {

      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {

        proxy.avatar(item.getUserId(),item.getUserName());
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared atomically, so bits set by a concurrent setItem survive for
    // the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String avatarImageMitemGetAvatarUrl = null;
    ChatMsg msg = null;
    ChatItemViewModelSend item = this.item;
    boolean itemJavaLangObjectNull = false;

    itemJavaLangObjectNull = (item) != (null);
    // Example: setItem leaves 0x1, and 0x1 & 0x5 is nonzero, so the avatar and text are rebound;
    // 0x1 & 0x4 is zero, so the listener stays as it was.
    if ((dirtyFlags & 0x5L) != 0) {

        if (itemJavaLangObjectNull) {

            avatarImageMitemGetAvatarUrl = item.getAvatarUrl();
            msg = item.getMsg();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {

        ImageBinding.loadImage(this.avatarImage, avatarImageMitemGetAvatarUrl);
        ChatBinding.setChatMsgText(this.contentText, msg);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Set once, on a full refresh: onClick reads item and proxy at tap time, so the listener
        // never needs replacing.
        this.avatarImage.setOnClickListener(clickCallback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  private ChatSendRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clearing the binding tags that the layout placed on these views frees each view's tag for
    // other code.
    this.avatarImage.setTag(null);
    this.chatRoot = (RelativeLayout) bindings[0];
    this.chatRoot.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    this.clickCallback = new ClickListener(this, 1);
    // Swaps the all-ones start value for bit 0x4, so the first pass binds the content and attaches
    // the listener.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
