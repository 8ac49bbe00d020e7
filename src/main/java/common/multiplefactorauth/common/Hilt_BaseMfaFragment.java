/*
 * Hilt base layer for BaseMfaFragment. On attach it wraps the fragment's context in a Hilt
 * FragmentContextWrapper and then injects the fragment once through BaseMfaComponent. getContext
 * and onGetLayoutInflater hand out that wrapper instead of the plain context. Both onAttach
 * overloads call ensureComponentManager before inject, so the wrapper exists by the time injection
 * runs.
 */
package common.multiplefactorauth.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BaseMfaFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager = null;
    public boolean injected = false;
    public boolean contextReady = false;

    @Override // casino.fragments.BaseFragment
    public void inject() {
        // The injected flag makes repeat attaches skip this block, so members are injected only on
        // the first call.
        if (!this.injected) {
            this.injected = true;
            ((BaseMfaComponent) generatedComponent()).injectBaseMfaFragment((BaseMfaFragment) this);
        }
    }

    public final void ensureComponentManager() {
        // The wrapper is created lazily and only once, and later calls keep the first one.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach the base context is null and contextReady is still false, so null is
        // returned. Once contextReady is true, the wrapper is returned even if the base context
        // has since become null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
        // An existing wrapper must belong to the same activity. Attaching to a different one fails
        // this check with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
