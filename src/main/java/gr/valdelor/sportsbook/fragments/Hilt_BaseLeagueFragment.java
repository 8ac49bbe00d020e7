/*
 * Second Hilt layer over BaseFragment: it keeps its own context wrapper, flag and injection flag.
 * It overrides inject() to deliver this object to BaseLeagueCallback through the inherited
 * generatedComponent(). onAttach runs the superclass attach first, then builds the wrapper and
 * injects; getContext and the inflater route through this layer's wrapper.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BaseLeagueFragment extends BaseFragment {
    /**
     * Kept apart from any superclass flag, so this layer's injection runs once per instance
     * whatever earlier layers did.
     */
    public boolean baseLeagueInjected = false;
    public ViewComponentManager.FragmentContextWrapper baseLeagueComponentContext;
    public boolean baseLeagueContextFlag = false;

    public final void initBaseLeagueComponentContext() {
        if (baseLeagueComponentContext == null) {
            // super.getContext() here resolves to the superclass's override, so this wrapper wraps
            // whatever that returns.
            baseLeagueComponentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseLeagueContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Not final, so a subclass can override it; the virtual inject() call in onAttach then
        // reaches that override.
        if (!baseLeagueInjected) {
            baseLeagueInjected = true;
            ((BaseLeagueCallback) generatedComponent()).onBaseLeague((BaseLeagueFragment) this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !baseLeagueContextFlag) {
            return null;
        }
        initBaseLeagueComponentContext();
        return baseLeagueComponentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initBaseLeagueComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.baseLeagueComponentContext;
        // Same-activity check on any wrapper kept from a previous attach.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseLeagueComponentContext();
        inject();
    }
}
