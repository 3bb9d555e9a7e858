package com.cydabex.app.ui.chat;

import com.cydabex.app.data.repository.ChatRepository;
import com.cydabex.app.data.repository.UserRepository;

import providers.ViewModelKeySource;

public final class ChatViewModel_Factory implements ViewModelKeySource<ChatViewModel> {
  private final ViewModelKeySource<ChatRepository> chatRepositoryProvider;

  private final ViewModelKeySource<UserRepository> userRepositoryProvider;

  public ChatViewModel_Factory(ViewModelKeySource<ChatRepository> chatRepositoryProvider,
      ViewModelKeySource<UserRepository> userRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // Every get() builds a new ChatViewModel, pulling both repositories from their providers at
    // that moment.
    return newInstance(chatRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ChatViewModel_Factory create(
      ViewModelKeySource<ChatRepository> chatRepositoryProvider,
      ViewModelKeySource<UserRepository> userRepositoryProvider) {
    return new ChatViewModel_Factory(chatRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers entirely; argument order must match the ChatViewModel constructor.
   */
  public static ChatViewModel newInstance(ChatRepository chatRepository,
      UserRepository userRepository) {
    return new ChatViewModel(chatRepository, userRepository);
  }
}
