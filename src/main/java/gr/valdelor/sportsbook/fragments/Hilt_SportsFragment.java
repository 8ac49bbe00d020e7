/*
 * Hilt base for SportsFragment. It wraps the host context on the first attach, then hands the
 * fragment to the component's onSportsSelected once per instance. getContext and inflated views
 * are given that wrapper rather than the plain host context.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_SportsFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextDisabled = false;
    public boolean injected = false;

    /**
     * Android recreates fragments through their public no-argument constructor, so subclasses rely
     * on this one staying available.
     */
    public Hilt_SportsFragment() {
    }

    @Override
    public final void inject() {
        // Both overloads of onAttach call inject, and an attach may run both, so only the first
        // call reaches the component.
        if (!this.injected) {
            this.injected = true;
            ((SportsFragmentCallback) generatedComponent()).onSportsSelected((SportsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null, because there is no host context and the flag
        // is still false.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        createComponentManager();
        return this.componentContext;
    }

    public final void createComponentManager() {
        if (this.componentContext == null) {
            // Wraps the host context present at the first call. The wrapper and the flag read
            // beside it are kept from then on.
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Not final, so a subclass may extend attach, but it must call super to keep the wrapper and
     * the injection.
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
        // The first attach passes with no wrapper. Because the wrapper is kept, a later attach to
        // another activity fails with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }
}
