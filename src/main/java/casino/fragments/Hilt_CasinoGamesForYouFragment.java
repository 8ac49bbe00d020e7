/*
 * Gives CasinoGamesForYouFragment, a bottom sheet, three things: a Hilt context wrapper, a
 * fragment component that is built lazily, and a view model factory backed by that component. Each
 * onAttach overload builds the wrapper through initComponentManager and then injects once through
 * generatedComponent. getContext and onGetLayoutInflater hand out wrapped contexts. The wrapper
 * and the injected flag are set once and never reset.
 */
package casino.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment;

public abstract class Hilt_CasinoGamesForYouFragment extends BaseBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public boolean disableGetContextFix = false;

    @Override
    public final Context getContext() {
        // Returns null when there is no base context, unless the flag read in initComponentManager
        // has turned this check off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Builds the wrapper and reads the flag only on the first call; later calls keep both,
        // even if the base context has changed.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be created from this fragment's Hilt
        // component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads cannot each create a manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = componentManager;
        // Fails if an existing wrapper's activity differs from the activity now attaching.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initComponentManager();
        if (!injected) {
            // The flag is set before the visit, so a repeated attach through either overload does
            // not inject twice.
            injected = true;
            ((CasinoGamesForYouFragmentCallback) generatedComponent()).visit(((CasinoGamesForYouFragment) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            // Same one-time injection as the Activity overload, but without the activity check.
            injected = true;
            ((CasinoGamesForYouFragmentCallback) generatedComponent()).visit(((CasinoGamesForYouFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper on each call lets inflated views resolve this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
