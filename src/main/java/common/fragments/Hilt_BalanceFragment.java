/*
 * Hilt base for BalanceFragment. It wraps the host context so that dependency lookups resolve
 * against this fragment, and it injects the fragment once on attach. Both onAttach overloads build
 * the wrapper before calling inject, so the wrapper always exists when injection runs. getContext
 * reuses the same cached wrapper, while contextFlag and injected carry state between these calls.
 */
package common.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_BalanceFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
     * getContext keeps returning the cached wrapper even after the base context turns null.
     */
    public boolean contextFlag;
    public boolean injected;

    public Hilt_BalanceFragment() {
        this.contextFlag = false;
        this.injected = false;
    }

    /**
     * Builds the wrapper only the first time. Nothing in this class resets it, so later attaches
     * reuse it.
     */
    public final void createComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The flag is set before onBalanceReady runs, so injection is never repeated, even if that
        // call throws.
        if (!this.injected) {
            this.injected = true;
            ((BalanceFragmentCallback)this.generatedComponent()).onBalanceReady((BalanceFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix is not disabled.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.createComponentManager();
        return (Context)this.componentManager;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.createComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a fragment-bound wrapper, so views inflated through it
        // resolve dependencies against this fragment.
        return onGetLayoutInflater.cloneInContext((Context)dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Fails if an earlier attach built the wrapper around a different activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity((Context)componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.inject();
    }
}
