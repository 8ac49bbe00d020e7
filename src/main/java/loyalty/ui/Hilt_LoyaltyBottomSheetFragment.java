package loyalty.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment;

/**
 * Hilt base that wraps the context, provides the component and injects LoyaltyBottomSheetFragment
 * exactly once.
 */
public abstract class Hilt_LoyaltyBottomSheetFragment extends BaseBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Hilt context wrapper returned from {@link #getContext()}.
     * Initialized lazily via {@link #initContextWrapper()}.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Hilt flag telling whether the fragment getContext() fix is disabled.
     */
    public boolean hasContextFlag = false;

    /**
     * Initializes the Hilt ContextWrapper when needed.
     */
    public final void initContextWrapper() {
        // The wrapper is built once and then reused, so getContext returns the same object for the
        // fragment's whole life.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached and the fix flag is false, this returns null rather than a wrapper around
        // a null base context.
        if (super.getContext() == null && !hasContextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Lazily created component manager for this fragment.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object to ensure thread-safe lazy initialization of {@link #componentManager}.
     */
    public final Object componentLock = new Object();

    /**
     * Double-checked locking; it relies on componentManager being volatile so other threads see a
     * fully built manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this); // create component manager
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Whether members have been injected; injection happens only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper(); // prepare context wrapper
        // Both onAttach overloads can run for one attach; this flag keeps injection from happening
        // twice.
        if (!injected) {
            injected = true; // mark injection done
            ((LoyaltyBottomSheetInjector) generatedComponent()).inject((LoyaltyBottomSheetFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt context wrapper, so they can resolve fragment-scoped
        // dependencies.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    /**
     * Legacy {@code onAttach(Activity)} callback.
     * Validates the Activity context consistency and then continues injection flow.
     */

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a retained fragment is reattached to a different Activity, because injected
        // state would point at the old one.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initContextWrapper(); // prepare context wrapper
        if (!injected) {
            injected = true; // mark injection complete
            ((LoyaltyBottomSheetInjector) generatedComponent()).inject((LoyaltyBottomSheetFragment) this);
        }
    }



}
