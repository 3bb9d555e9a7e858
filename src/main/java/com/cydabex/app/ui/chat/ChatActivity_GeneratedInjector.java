/*
 * Hilt's activity component is cast to this type to inject a ChatActivity.
 */
package com.cydabex.app.ui.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
