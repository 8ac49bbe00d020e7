/*
 * Hilt base for UpcomingFragment. It wraps the host context on the first attach, then passes the
 * fragment to the component's onUpcomingFragmentReady a single time per instance. getContext and
 * the cloned layout inflater supply that wrapper in place of the host context.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_UpcomingFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Filled from the Hilt flag at wrapper creation. When true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean contextDisabled = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // An attach may run both onAttach overloads, each calling inject, so this guard keeps
        // onUpcomingFragmentReady to one call.
        if (!this.injected) {
            this.injected = true;
            ((UpcomingFragmentListener) generatedComponent()).onUpcomingFragmentReady((UpcomingFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: a fresh instance has no host and the flag is false, so the result is null.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        createComponentManager();
        return this.componentContext;
    }

    public final void createComponentManager() {
        if (this.componentContext == null) {
            // The wrapper is made from the host context present at the first call and is not
            // rebuilt on later calls.
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Not final, so a subclass may extend attach, but it must call super to keep wrapping and
     * injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // The first attach passes. Because the wrapper persists, reattaching to a different
        // activity fails with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }
}
