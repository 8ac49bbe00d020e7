/*
 * Base class that connects the settings bottom sheet fragment to Hilt. It wraps the fragment's
 * context and layout inflater in a component context, and it hands out a lazily created fragment
 * component manager. It also routes the default view model factory through Hilt. Both onAttach
 * overloads set up the context wrapper and run the one-time injection step behind a flag. The
 * activity overload first checks that a reattach uses the same activity.
 */
package gr.valdelor.sportsbook.betslip.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_BetslipSettingsBottomSheetFragment extends BottomSheetDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created on the first initializeComponentContext call and then reused; getContext returns it
     * in place of the raw context.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Read from Hilt's flag when the wrapper is created. When true, getContext skips the early
     * null return.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    /**
     * Set by the first onAttach, so the injection step runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so repeated attaches keep the first wrapper.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the raw context is null, and this returns null instead of building a
        // wrapper with no base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this fragment can be
        // created by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check avoids synchronizing after creation, and the
        // locked check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Guarded by the flag so that a second attach, through either overload, skips the
        // injection step.
        if (!injected) {
            injected = true;
            // The injector declares no members, so nothing is injected here.
            BetslipSettingsInjector injector = (BetslipSettingsInjector) generatedComponent();
            BetslipSettingsBottomSheetFragment fragment = (BetslipSettingsBottomSheetFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component context so that views inflated for this fragment
        // get the wrapped context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // so a fragment cannot be reattached elsewhere with a stale context.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BetslipSettingsInjector injector = (BetslipSettingsInjector) generatedComponent();
            BetslipSettingsBottomSheetFragment fragment = (BetslipSettingsBottomSheetFragment) this;
        }
    }

}
