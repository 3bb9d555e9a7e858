/*
 * Gives MyPreferenceFragment its dependencies through Hilt when it is attached, and routes the
 * fragment's context, layout inflater and default ViewModel factory through its Hilt component.
 * Both onAttach overloads wrap the host context once in componentContext and then call inject(),
 * and the injected flag allows only one injection per instance. The component manager is created
 * lazily and backs generatedComponent(), which inject() casts to MyPreferenceFragmentComponent. A
 * concrete subclass must be a MyPreferenceFragment, because inject() casts this to that type.
 */
package com.cydabex.app.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that injects MyPreferenceFragment through Hilt.
 */
public abstract class HiltMyPreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {

    // Context wrapper handed out by getContext() once the fragment is attached.
    private ContextWrapper componentContext;

    /**
     * Lock guarding the first creation of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Volatile so that a thread reading a non-null manager outside the lock sees a fully built
     * object.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    /**
     * {@inheritDoc}
     */
    public final FragmentComponentManager componentManager() {
        // The check runs once without the lock for the common case and again inside it, so two
        // threads racing on the first call create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager implementation.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The wrapper is built only on the first call and never replaced afterwards, so a later attach
     * to a different host keeps the first wrapper; onAttach(Activity) checks for that case.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attachment both are null and null is returned; once the wrapper exists it is
        // returned, even if super.getContext() has since become null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt's fragment factory, with the superclass factory
        // passed in as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wraps the attached context; getContext() returns this wrapper.
        initializeComponentContext();

        // If the fragment system also calls the other onAttach overload, the injected flag turns
        // this second call into a no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflaters from this fragment use the component context wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with this message when a wrapper from an earlier attach belongs to a different
        // activity than the one now attaching, because componentContext is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();

        inject();
    }

    /**
     * Injects the fragment's dependencies the first time it is called.
     */
    protected void inject() {
        // The flag is set before the injection call, so a repeated attach skips it.
        if (!injected) {
            injected = true;
            ((MyPreferenceFragmentComponent) generatedComponent()).injectMyPreferenceFragment((MyPreferenceFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
