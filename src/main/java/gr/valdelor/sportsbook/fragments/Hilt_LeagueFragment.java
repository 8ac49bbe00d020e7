/*
 * Hilt layer for the league fragment on top of BaseLeagueFragment. It adds another context wrapper
 * and injection flag, and sends this fragment to LeagueFragmentCallback.bindLeagueFragment through
 * the inherited component. Its final inject() overrides any inherited one, so every virtual
 * inject() call on this object lands here.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_LeagueFragment extends BaseLeagueFragment {
    /**
     * Separate from the lower layers' flags; it tracks only this class's injection.
     */
    public boolean leagueInjected = false;
    public ViewComponentManager.FragmentContextWrapper leagueComponentContext;
    public boolean leagueContextFlag = false;

    public Hilt_LeagueFragment() {}

    public final void initLeagueComponentContext() {
        if (leagueComponentContext == null) {
            leagueComponentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            leagueContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!leagueInjected) {
            // Only the first of possibly several attach-time calls injects.
            leagueInjected = true;
            ((LeagueFragmentCallback) generatedComponent()).bindLeagueFragment((LeagueFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach when the flag is false; otherwise it returns
        // the wrapper.
        if (super.getContext() == null && !leagueContextFlag) {
            return null;
        }
        initLeagueComponentContext();
        return leagueComponentContext;
    }

    /**
     * Left overridable; an override must call super to keep wrapping and injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initLeagueComponentContext();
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
        ViewComponentManager.FragmentContextWrapper componentContext = this.leagueComponentContext;
        // Fails if a cached wrapper was made for another activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initLeagueComponentContext();
        inject();
    }
}
