/*
 * Fills ChatActivity's chatDao field. injectMembers asks the held provider for a ChatDao and
 * writes it through the static injectChatDao, which can also be called directly with a ChatDao
 * that already exists.
 */
package com.cydabex.app.ui.chat;

import dao.ChatDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatDao> chatDaoProvider;

  public ChatActivity_MembersInjector(Provider<ChatDao> chatDaoProvider) {
    this.chatDaoProvider = chatDaoProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatDao> chatDaoProvider) {
    return new ChatActivity_MembersInjector(chatDaoProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectChatDao(instance, chatDaoProvider.get());
  }

  public static void injectChatDao(ChatActivity instance, ChatDao chatDao) {
    // A plain field write, so chatDao must not be private and a provider returning null leaves the
    // field null.
    instance.chatDao = chatDao;
  }
}
