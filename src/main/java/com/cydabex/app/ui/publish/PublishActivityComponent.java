package com.cydabex.app.ui.publish;

/**
 * Entry point that injects PublishActivity.
 */
public interface PublishActivityComponent {
  /**
   * Called at most once per activity, guarded by the injected flag.
   */
  void injectPublishActivity(PublishActivity publishActivity);
}
