/*
 * Hilt injection base for VirtualsInstantGamesFragment. Attaching builds, on first use only, a
 * component context wrapper from the host context and caches it in componentManager; the fragment
 * is then injected once via the generated component cast to VirtualsInstantGamesListener. Later
 * reads of getContext return the cached wrapper, and onGetLayoutInflater clones the inflater
 * around a wrapper so inflated views see the fragment's component.
 */
package common.fragments.virtuals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_VirtualsInstantGamesFragment extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Comes from FragmentGetContextFix when the wrapper is made; while false, getContext yields
     * null after the base context disappears.
     */
    public boolean disableGetContextFix = false;

    /**
     * Set ahead of the injection call so that repeated attaches inject only once.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VirtualsInstantGamesListener) generatedComponent()).injectVirtualsInstantGames((VirtualsInstantGamesFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
          // Without this early return, a detached fragment would still hand out the wrapper around
          // its previous host.
          return null;
        }
        createComponentManager();
        return this.componentManager;
    }

    public final void createComponentManager() {
        if (this.componentManager == null) {
            // Only the first call creates the wrapper; it stays bound to the context seen then.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentManager;
        // An existing wrapper must belong to this activity, otherwise the precondition throws;
        // with no wrapper yet the check always passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }

}
