/*
 * Builds ChatViewModel instances from two providers. Each get() asks both providers for a value
 * and passes the two to newInstance, which calls the constructor. Whether repositories are shared
 * between view models therefore depends on how those providers are scoped. create() is a static
 * shorthand for the constructor.
 */
package com.cydabex.app.ui.chat;

import com.cydabex.app.data.repository.ChatRepository;
import com.cydabex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Provider<ChatViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // The chat repository is fetched before the user repository, matching the constructor's
    // parameter order.
    return newInstance(chatRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatViewModel_Factory(chatRepositoryProvider, userRepositoryProvider);
  }

  public static ChatViewModel newInstance(ChatRepository chatRepository,
      UserRepository userRepository) {
    return new ChatViewModel(chatRepository, userRepository);
  }
}
