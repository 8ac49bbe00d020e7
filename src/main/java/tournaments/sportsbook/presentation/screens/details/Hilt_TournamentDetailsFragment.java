/*
 * Hilt base for the tournament details fragment. On attach it builds a Hilt-aware context wrapper
 * once and injects the fragment once. It then returns that wrapper from getContext and uses it for
 * layout inflation, so views reach the fragment's component. Both onAttach overloads run the same
 * ensure-then-inject sequence, and the flags turn repeated calls into no-ops.
 */
package tournaments.sportsbook.presentation.screens.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_TournamentDetailsFragment extends BaseFragment {
    /**
     * Null until the first attach; after that it is kept for the life of the fragment.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext30;
    public boolean getContextFixDisabled = false;
    /**
     * Set before injecting, so the second onAttach overload does not inject a second time.
     */
    public boolean injected101 = false;

    @Override
    public final void inject() {
        if (!this.injected101) {
            this.injected101 = true;
            ((TournamentDetailsInjector) generatedComponent()).inject((TournamentDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // The host context is null before attach or after detach, and then this returns null. The
        // exception is when the fix flag read at wrapper creation is true, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureComponentManager30();
        return this.componentContext30;
    }

    /** Lazily wraps the host context so views created by this fragment resolve Hilt bindings. */
    public final void ensureComponentManager30() {
        if (this.componentContext30 == null) {
            Context context = super.getContext();
            this.componentContext30 = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager30();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater itself rather than the host context, so inflated views look up their
        // bindings through this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext30;
        // Throws IllegalStateException if the wrapper was made for a different activity than the
        // one now attaching, which is the case of a retained fragment outliving its activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager30();
        inject();
    }
}
