// Stands where Hilt's processor generates the factory of ChatViewModel_HiltModules.KeyModule.provide().
package com.cydabex.app.ui.chat;

import dagger.internal.Preconditions;

public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatViewModel_HiltModules.KeyModule.provide());
  }
}
