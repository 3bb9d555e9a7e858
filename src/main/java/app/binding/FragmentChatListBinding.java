/*
 * Declares the two panels and the message list of the chat list fragment layout, plus the click
 * proxy and view model variables that a generated subclass sets. The static inflate methods build
 * that subclass from fragment_chat_list through the data binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.ui.chat.ChatListFragment;
import com.cydabex.app.ui.chat.ChatViewModel;
import com.cydabex.app.widget.MultiTypeRecyclerView;
import com.cydabex.zhongdan.R;

/**
 * Base for fragment_chat_list. Only proxyClick has a field here. The view model goes only through
 * the abstract setter.
 */
public abstract class FragmentChatListBinding extends ViewDataBinding {
  public final LinearLayoutCompat leftPanel;

  public final LinearLayoutCompat rightPanel;

  public final MultiTypeRecyclerView messageList;

  protected ChatListFragment.ProxyClick proxyClick;

  protected ChatViewModel viewModel;

  /**
   * The subclass maps leftPanel, rightPanel and messageList from its slots in this order.
   */
  protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat leftPanel, LinearLayoutCompat rightPanel,
      MultiTypeRecyclerView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.messageList = messageList;
  }

  public abstract void setViewModel(ChatViewModel viewModel);

  /**
   * Returns the view model last stored by the subclass setter, or null before any call.
   */
  public ChatViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setProxyClick(ChatListFragment.ProxyClick proxyClick);

  /**
   * Likewise null until setProxyClick has run.
   */
  public ChatListFragment.ProxyClick getProxyClick() {
    return proxyClick;
  }

  public static FragmentChatListBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and not attached. The caller must add getRoot() itself.
    return (FragmentChatListBinding)inflateInternal(inflater, R.layout.fragment_chat_list, null,
        false, component);
  }
}
