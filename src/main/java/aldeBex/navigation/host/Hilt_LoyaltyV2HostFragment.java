/*
 * Base for LoyaltyV2HostFragment that wires Hilt injection into the fragment lifecycle. On either
 * onAttach overload it first builds a context wrapper over the host context with injectIfNeeded,
 * then calls inject, which casts the component from generatedComponent() to
 * LoyaltyV2HostFragmentInjector and injects the fragment exactly once. getContext and
 * onGetLayoutInflater hand out wrappers instead of the plain host context, so view inflation and
 * lookups go through the fragment's component.
 */
package aldeBex.navigation.host;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_LoyaltyV2HostFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set to true only inside injectIfNeeded, after componentContext is assigned. So when
     * getContext takes its else branch with a null host context, the wrapper already exists.
     */
    public boolean disableGetContext = false;
    public boolean injected = false;

    public Hilt_LoyaltyV2HostFragment() {
    }

    @Override
    public final void inject() {
        // This guard keeps repeated attaches from injecting more than once.
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyV2HostFragmentInjector)this.generatedComponent()).inject((LoyaltyV2HostFragment)this);
        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.injectIfNeeded();
            return this.componentContext;
        }
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Rejects a second attach to a different activity than the one the existing wrapper was
        // built for. A first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        this.inject();
    }
}
