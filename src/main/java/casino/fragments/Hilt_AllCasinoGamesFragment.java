/*
 * Hilt injection layer for the all-games fragment, stacked on BaseFragment and its own Hilt base
 * class. It keeps a second component context wrapper and injected flag, and it replaces the base
 * inject. As a result, both onAttach overloads, through the base class chain and directly, hand
 * this fragment to AllCasinoGamesFragmentCallback once, and the BaseFragmentCallback visit in the
 * base inject never runs for this class.
 */
package casino.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_AllCasinoGamesFragment extends BaseFragment {
    public android.content.ContextWrapper gamesComponentContext;
    public boolean gamesContextInjected = false;
    public boolean gamesInjected = false;

    @Override
    public final void inject() {
        // super.onAttach already reaches this override through the base class, so the flag turns
        // the second call made in onAttach into a no-op.
        if (!gamesInjected) {
            gamesInjected = true;
            ((AllCasinoGamesFragmentCallback) generatedComponent()).visit((AllCasinoGamesFragment) this);
        }
    }

    public final void initGamesComponentContext() {
        if (gamesComponentContext == null) {
            Context baseContext = super.getContext();
            gamesComponentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            gamesContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // With no base context, null is returned unless gamesContextInjected is set; if it is set,
        // the wrapper is returned anyway.
        if (context == null && !gamesContextInjected) {
            return null;
        }
        initGamesComponentContext();
        return gamesComponentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initGamesComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The base chain already yields an inflater shaped by BaseFragment's dark-theme check and
        // by Hilt_BaseFragment's wrapping; here it is cloned once more around the fragment's
        // component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching to a different activity after a wrapper exists makes checkState throw
        // IllegalStateException.
        boolean validContext = gamesComponentContext == null || FragmentComponentManager.findActivity(gamesComponentContext) == activity;
        dagger.hilt.internal.Preconditions.checkState(validContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initGamesComponentContext();
        inject();
    }
}
