/*
 * Injects NewsFragment through Hilt when it attaches to its host. Both onAttach overloads create a
 * component-aware ContextWrapper around the host context and then call inject(), which casts the
 * fragment component from componentManager() to NewsInjector to fill the subclass's fields.
 * getContext() hands out that wrapper, and onGetLayoutInflater() wraps the inflater's context, so
 * the fragment's context and inflated views expose the Hilt-aware context instead of the raw one.
 */
package com.cydabex.app.ui.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cydabex.app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltNewsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentLock = new Object();
    /**
     * Built from the host context on first attach and reused for the fragment's lifetime.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    /**
     * Creates the context wrapper of the component manager once.
     */

    private void initializeComponentContext() {
        // Creating the wrapper only when absent keeps it bound to the first host context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


    /**
     * @return the FragmentComponentManager for Hilt's Fragment hierarchy.
     */
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking after initialization; the inner check stops concurrent
        // callers from each creating a manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Creates the {@link #componentManager()} to manage the component lifecycle. This can be
     * overridden to support custom component managers.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while unattached and without a wrapper; once the wrapper exists it is
        // returned even after super.getContext() becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create view models with injected dependencies, falling back to the platform
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Because the flag is set before injecting, the second onAttach path or a re-entrant call
        // cannot inject again.
        if (!injected) {
            injected = true;
            ((NewsInjector) generatedComponent()).injectNewsFragment(UnsafeCasts.<NewsFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads may run during one attach; the null check in
        // initializeComponentContext() and the injected flag make the repeat a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater returned by super in a fresh wrapper, so views inflated
        // through it get a context tied to this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // since the cached wrapper and injected members would still point at the previous host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
