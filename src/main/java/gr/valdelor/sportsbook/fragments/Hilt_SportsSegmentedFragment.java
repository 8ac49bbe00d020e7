/*
 * Hilt base for SportsSegmentedFragment. On the first attach it wraps the host context, then
 * passes the fragment to the component's onSegmentedSelected a single time per instance. The
 * wrapper is what getContext returns and what the cloned inflater hands to inflated views.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_SportsSegmentedFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the Hilt flag when the wrapper is created. When true, getContext goes on returning
     * the wrapper once the host context is gone.
     */
    public boolean contextDisabled = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // One attach may go through both onAttach overloads, each calling inject, so this check
        // stops a second handoff.
        if (!this.injected) {
            this.injected = true;
            ((SportsSegmentedCallback) generatedComponent()).onSegmentedSelected((SportsSegmentedFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: on a fresh instance the flag is false and there is no host, so callers get null
        // rather than a wrapper.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        createComponentManager();
        return this.componentContext;
    }

    public final void createComponentManager() {
        if (this.componentContext == null) {
            // The first call fixes the wrapper to the host context of that moment, and later calls
            // leave it untouched.
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see a wrapper built from the inflater's context and this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // This passes on a first attach. Because the wrapper persists, reattaching to a different
        // activity fails with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }
}
