/*
 * Hilt layer for the competition winner fragment on top of BaseFragment. Attaching builds a
 * per-instance context wrapper from the superclass context. It then injects once through
 * CompetitionWinnerListener.onCompetitionWinner, using the component that generatedComponent()
 * returns. getContext and onGetLayoutInflater then expose the wrapper, and all of these overrides
 * are final.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CompetitionWinnerFragment extends BaseFragment {
    public boolean competitionWinnerInjected = false;
    public ViewComponentManager.FragmentContextWrapper competitionWinnerComponentContext;
    /**
     * Stays false until the wrapper exists. It decides whether getContext may hand back the cached
     * wrapper once the fragment has no real context.
     */
    public boolean competitionWinnerContextFlag = false;

    public final void initCompetitionWinnerComponentContext() {
        if (competitionWinnerComponentContext == null) {
            competitionWinnerComponentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            competitionWinnerContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads and any superclass call reach here; only the first call sets the
        // flag and injects.
        if (!competitionWinnerInjected) {
            competitionWinnerInjected = true;
            ((CompetitionWinnerListener) generatedComponent()).onCompetitionWinner((CompetitionWinnerFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !competitionWinnerContextFlag) {
            return null;
        }
        initCompetitionWinnerComponentContext();
        return competitionWinnerComponentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach completes before this layer builds its wrapper, so its context is
        // available.
        super.onAttach(context);
        initCompetitionWinnerComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.competitionWinnerComponentContext;
        // Throws if a kept wrapper belongs to an activity other than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initCompetitionWinnerComponentContext();
        inject();
    }
}
