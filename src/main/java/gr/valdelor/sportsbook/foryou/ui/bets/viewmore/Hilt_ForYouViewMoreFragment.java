/*
 * Wires Hilt injection into the fragment lifecycle: on attach it builds a context wrapper once,
 * then injects the fragment through the generated component, guarded so injection happens a single
 * time. getContext and onGetLayoutInflater hand out wrapped contexts, so inflated views see that
 * component.
 */
package gr.valdelor.sportsbook.foryou.ui.bets.viewmore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_ForYouViewMoreFragment extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean disableGetContextFix = false;

    public boolean injected = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so the flag keeps a second call from injecting
        // again.
        if (!injected) {
            injected = true;
            ( (ForYouViewMoreInjector) generatedComponent()).inject((ForYouViewMoreFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment super returns null, and unless disableGetContextFix is set this method
        // returns null as well rather than building a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        createComponentManager();
        return componentContext;
    }

    public final void createComponentManager() {
        // The wrapper and disableGetContextFix are set once, from the context present at the first
        // call, and later calls reuse them.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper( super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; checkState
        // throws otherwise.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }
}
