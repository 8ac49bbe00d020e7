/*
 * Fragment base that connects the fragment to a Hilt component before its subclass uses injected
 * fields. On attach it wraps the host context in a component-manager context, then injects the
 * GamePlayFragment once through a lazily built component. getContext and onGetLayoutInflater hand
 * out that wrapped context, and the default ViewModel factory is routed through Hilt. The
 * component is created under componentLock and kept in a volatile field, so concurrent callers
 * share one instance.
 */
package com.selrinix.casino.gameplay.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_GamePlayFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    /**
     * Set from the Hilt get-context flag when the wrapper is created; getContext returns null for
     * a detached fragment only while this is false.
     */
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public boolean fragmentInjected;
    public final Object componentLock;

    public Hilt_GamePlayFragment() {
        componentLock = new Object();
        contextInjected = false;
        fragmentInjected = false;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Created once per fragment instance and then reused by getContext and both onAttach
            // overloads.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;

        context = super.getContext();
        // Before attach, super.getContext() is null, and returning null here avoids building a
        // wrapper around a missing context.
        if (context == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read under the lock stops two threads from each building one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set before injecting, so a later or re-entrant onAttach never injects twice.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((GamePlayFragmentInjector) generatedComponent()).injectFragment((GamePlayFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater;

        layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views it inflates see the same
        // component-backed context that getContext returns.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        android.content.ContextWrapper contextWrapper = componentManager;
        // Throws if a wrapper already exists and its activity differs from the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((GamePlayFragmentInjector) generatedComponent()).injectFragment((GamePlayFragment) this);
        }
    }
}
