/*
 * Holds two modules for ChatViewModel: KeyModule returns its class name as a string key, and
 * BindsModule binds ChatViewModel to the ViewModel type. Private constructors keep all three
 * classes from being instantiated.
 */
package com.cydabex.app.ui.chat;

import androidx.lifecycle.ViewModel;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.cydabex.app.ui.chat.ChatViewModel";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatViewModel vm);
  }
}
