/*
 * Base fragment that wires Hilt injection into TournamentsHowToPlayFragment. On attach it creates
 * a Hilt fragment context wrapper once and records whether Hilt's getContext fix is disabled. It
 * then injects through HowToPlayEntryPoint, and the injected flag limits this to a single time.
 * getContext and the layout inflater both hand out the wrapped context, so lookups made through
 * them see the fragment's component.
 */
package tournaments.shared.presentation.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_TournamentsHowToPlayFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag makes repeated attach calls inject
        // only the first time.
        if (!injected) {
            injected = true;
            ((HowToPlayEntryPoint) generatedComponent()).inject((TournamentsHowToPlayFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached this returns null, unless the fix is disabled; in that
        // case the wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() {
        // The wrapper is built lazily and only once, and later attaches reuse it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment get the Hilt wrapper instead
        // of the plain context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager = componentContext;
        // Throws when an existing wrapper belongs to an activity other than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
