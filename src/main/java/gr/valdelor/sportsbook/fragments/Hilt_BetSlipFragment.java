/*
 * Hilt layer for the bet slip fragment over BaseFragment. On attach it wraps the context and hands
 * this fragment to BetSlipCallback.onBetSlipSelected through the inherited component. Most members
 * are final, which fixes this wiring for subclasses; the wrapper and flags belong to each instance
 * and are created on first need.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BetSlipFragment extends BaseFragment {
    public boolean betSlipInjected = false;
    public ViewComponentManager.FragmentContextWrapper betSlipComponentContext;
    /**
     * Written together with the wrapper; it stops getContext from returning null after detach when
     * the library flag is set.
     */
    public boolean betSlipContextFlag = false;

    public Hilt_BetSlipFragment() {}

    public final void initBetSlipComponentContext() {
        if (betSlipComponentContext == null) {
            betSlipComponentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            betSlipContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Guards against double injection, since super.onAttach and this class's own onAttach
        // overloads can both call inject().
        if (!betSlipInjected) {
            betSlipInjected = true;
            ((BetSlipCallback) generatedComponent()).onBetSlipSelected((BetSlipFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach. Once a wrapper exists, the flag decides between
        // null and the cached wrapper.
        if (super.getContext() == null && !betSlipContextFlag) {
            return null;
        }
        initBetSlipComponentContext();
        return betSlipComponentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initBetSlipComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the superclass inflater's settings but swaps in a wrapper tied to this
        // fragment.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.betSlipComponentContext;
        // A cached wrapper from another activity means the fragment was kept across attaches, so
        // the check fails.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBetSlipComponentContext();
        inject();
    }
}
