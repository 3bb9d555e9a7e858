/*
 * Declares the injection entry point that fills a FeedBackActivity's fields.
 */
package com.cydabex.app.ui.feed_back;

public interface FeedBackActivityComponent {
  void injectFeedBackActivity(FeedBackActivity feedBackActivity);
}
