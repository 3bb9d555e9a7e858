/*
 * Base class that connects ChatListFragment to Hilt through a component context. When attached,
 * the fragment wraps its host context with FragmentComponentManager.createContextWrapper and then
 * injects itself once through ChatListFragment_GeneratedInjector. getContext() and the layout
 * inflater both expose wrapped contexts, so lookups and inflated views see the fragment's
 * component. The component manager is built lazily under a lock. The onAttach(Activity) overload
 * rejects a wrapper left over from a different activity.
 */
package com.cydabex.app.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cydabex.app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChatListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the first non-null base context and kept for later attaches; onAttach(Activity)
   * checks that it still belongs to the current activity.
   */
  private ContextWrapper componentContext;

  /**
   * volatile supports the double-checked creation in componentManager().
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Called before attach, super.getContext() may be null, so the wrapper is only built from
      // paths that run after attaching.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This can be overridden to return a different
   * implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment is detached and no wrapper was ever built. Example:
    // after one attach, componentContext is set, so even a null super context still returns that
    // earlier wrapper.
    return super.getContext() == null && componentContext == null ? null : this.getComponentContext();
  }

  private ContextWrapper getComponentContext() {
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag keeps injection to one run even though both onAttach overloads call this method.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChatListFragment_GeneratedInjector) this.generatedComponent()).injectChatListFragment(UnsafeCasts.<ChatListFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injecting so that getContext() already returns the component
    // context when injected code runs.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context as well, so views inflated for this fragment carry the
    // component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws if an existing wrapper points at another activity, for example when a retained
    // fragment is attached again after its activity is recreated.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Re-declared abstract so ChatListFragment must build its view from the inflater, the container
   * and the attach flag.
   */
  @Override
  public abstract View getLayoutView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);
}
