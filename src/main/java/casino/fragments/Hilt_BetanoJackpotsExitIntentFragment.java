/*
 * Hilt injection layer for the jackpots exit-intent bottom sheet, generic in its view binding
 * type. It holds a lazily built FragmentComponentManager and a context wrapper. Both onAttach
 * overloads inject the fragment inline by visiting it through the fragment-specific callback
 * interface, and a single shared flag guards that visit. getContext, the view-model factory and
 * the layout inflater are all routed through the component, and every method here is final, so
 * subclasses cannot change this wiring.
 */
package casino.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BetanoJackpotsExitIntentFragment<T extends ViewBinding> extends CasinoConfigurableBottomSheet<T>
        implements GeneratedComponentManager {
    /**
     * Set from FragmentGetContextFix on the first wrap; a true value lets getContext return the
     * wrapper after the base context is gone.
     */
    public boolean contextInjected = false;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;

    public final void initComponentContext() {
        // Only the first call wraps; later calls keep the original wrapper even if the base
        // context has changed.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Null comes back only when the base context is missing and the fix flag is off.
        if (context == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final Object generatedComponent() {
        // Checked outside and inside the lock, so the common path takes no lock and concurrent
        // first callers still end up sharing one manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag is shared with onAttach(Activity), so whichever overload runs first performs
        // the only visit.
        if (!injected) {
            injected = true;
            BetanoJackpotsExitIntentFragmentCallback callback =
                    (BetanoJackpotsExitIntentFragmentCallback) generatedComponent();
            callback.visit((BetanoJackpotsExitIntentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater base = super.onGetLayoutInflater(savedState);
        return base.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper bound to another activity means the fragment was kept across hosts, and
        // checkState then throws IllegalStateException.
        boolean sameContext = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        if (!injected) {
            injected = true;
            BetanoJackpotsExitIntentFragmentCallback callback =
                    (BetanoJackpotsExitIntentFragmentCallback) generatedComponent();
            callback.visit((BetanoJackpotsExitIntentFragment) this);
        }
    }
}
