/*
 * Base for LoyaltyHowToPlayFragment that installs Hilt injection when the fragment attaches.
 * injectIfNeeded lazily creates one context wrapper and records the get-context flag, and inject
 * then casts the component to LoyaltyHowToPlayFragmentInjector and injects once, guarded by the
 * injected flag. The wrapper replaces the host context in getContext and is also built over the
 * inflater in onGetLayoutInflater. onAttach(Context) stays open to overriding, while all other
 * lifecycle hooks are final.
 */
package loyalty.ui.howtoplay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_LoyaltyHowToPlayFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_LoyaltyHowToPlayFragment() {
        this.disableGetContext = false;
        this.injected = false;
    }

    @Override
    public final void inject() {
        // The flag is set before the injector call, so a re-entrant attach during injection does
        // not inject a second time.
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyHowToPlayFragmentInjector)this.generatedComponent()).inject((LoyaltyHowToPlayFragment)this);
        }

    }

    @Override
    public final Context getContext() {
        // A null host context means the fragment is detached. Returning null here mirrors the
        // plain fragment unless the fix flag is disabled.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: the wrapper must exist before inject asks the component to inject.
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
        // Fails fast when a retained fragment is attached to a new activity, because the old
        // wrapper still points at the first one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        this.inject();
    }
}
