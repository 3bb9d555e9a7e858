package com.cydabex.app.ui.chat;

/**
 * The fragment component is cast to this to fill ChatListFragment fields.
 */
public interface ChatListFragment_GeneratedInjector {
  void injectChatListFragment(ChatListFragment chatListFragment);
}
