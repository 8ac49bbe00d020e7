/*
 * Hilt layer over ShareBetFragment for the bet slip share screen. Each onAttach overload calls the
 * superclass attach, wraps the context and then calls inject(). inject() passes this fragment to
 * BetslipShareBetCallback using the inherited component.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BetslipShareBetFragment extends ShareBetFragment {
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFlag = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Any call to inject(), including one from a superclass, lands here, and the flag makes
        // only the first one inject.
        if (!injected) {
            injected = true;
            ((BetslipShareBetCallback) generatedComponent()).onBetslipShareBet((BetslipShareBetFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only while no wrapper exists or the flag is false, and only once the
        // real context is gone.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater clone bound to this fragment's wrapper, so inflated views can use the
        // fragment's bindings.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Guard against reattaching this instance to a different activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
