/*
 * Wires Hilt into ParticipatingGamesFragment, a BaseFragment subclass. It relies on an inherited
 * generatedComponent() and uses no component manager of its own. On attach it wraps the base
 * context in a FragmentContextWrapper and then injects once. getContext and the layout inflater
 * expose the wrapper instead of the raw context.
 */
package dashboard.ui.participating_games;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ParticipatingGamesFragment extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected = false;
    public boolean injected = false;

    /**
     * Overrides the inherited inject(). The injected flag makes every call after the first do
     * nothing, so both onAttach overloads can call it safely.
     */
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ParticipatingGamesComponent) generatedComponent()).inject((ParticipatingGamesFragment) this);
        }
    }

    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            // Built only on the first call, after super.onAttach has supplied a base context.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected was already set. In that case the kept
        // wrapper is returned even without a base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first, so the wrapper is built from the attached context before
        // injection.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater gets the wrapped context, so views inflated here resolve through Hilt's
        // fragment context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws when a kept wrapper belongs to a different activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == (activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
