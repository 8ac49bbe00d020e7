/*
 * Hilt base for GenericGameFragment. It wraps the host context for fragment-scoped lookups and
 * injects the fragment a single time. Both onAttach overloads call createComponentManager and then
 * inject, so the wrapper exists before injection. Unlike its sibling overrides, onAttach(Context)
 * is not final here, so subclasses can override it. They must call super to keep injection.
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

public abstract class Hilt_GenericGameFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds the result of the fix-disabled check. When true, getContext returns the cached wrapper
     * even after the base context turns null.
     */
    public boolean contextFlag;
    public boolean injected;

    public Hilt_GenericGameFragment() {
        this.contextFlag = false;
        this.injected = false;
    }

    /**
     * The wrapper is built on the first call and reused afterwards. It is never cleared in this
     * class.
     */
    public final void createComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The flag is set before onGenericGameReady, so injection happens at most once, even if it
        // throws.
        if (!this.injected) {
            this.injected = true;
            ((GenericGameCallback)this.generatedComponent()).onGenericGameReady((GenericGameFragment)this);
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is null and the fix is not disabled.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.createComponentManager();
        return (Context)this.componentManager;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.createComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this cloned inflater see a context bound to this fragment.
        return onGetLayoutInflater.cloneInContext((Context)dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Fails if an earlier attach wrapped a different activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity((Context)componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.inject();
    }
}
