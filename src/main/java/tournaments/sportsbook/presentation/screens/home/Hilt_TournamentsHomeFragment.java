/*
 * Hilt base for the tournaments home fragment. Attaching creates a Hilt context wrapper on first
 * use and runs injection a single time. getContext and the layout inflater both route through that
 * wrapper so the fragment's views can resolve bindings. Both onAttach overloads follow the same
 * order: wrapper first, then injection.
 */
package tournaments.sportsbook.presentation.screens.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_TournamentsHomeFragment extends BaseFragment {
    /**
     * Stays null until the first attach, then is reused for every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext31;
    public boolean getContextFixDisabled = false;
    /**
     * Guards injection, because both onAttach overloads may run for the same attach.
     */
    public boolean injected102 = false;

    @Override
    public final void inject() {
        if (!this.injected102) {
            this.injected102 = true;
            ((TournamentsHomeInjector) generatedComponent()).inject((TournamentsHomeFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the host context is absent, unless the fix flag captured on wrapper
        // creation is true; in that case the earlier wrapper is still returned after detach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureComponentManager31();
        return this.componentContext31;
    }

    /** Lazily wraps the host context so views created by this fragment resolve Hilt bindings. */
    public final void ensureComponentManager31() {
        if (this.componentContext31 == null) {
            Context context = super.getContext();
            this.componentContext31 = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager31();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper around the inflater, so views inflated here resolve through
        // this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext31;
        // Fails with IllegalStateException when an existing wrapper belongs to another activity,
        // so a retained fragment cannot reattach elsewhere.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager31();
        inject();
    }
}
