/*
 * Base for LoyaltyCompletePhaseFragment that ties Hilt field injection to attachment. Both
 * onAttach overloads call injectIfNeeded before inject, so the context wrapper exists before the
 * component is asked to inject. inject casts the component to CompletePhaseFragmentInjector and
 * runs at most once per instance. getContext and onGetLayoutInflater expose the wrapper rather
 * than the host context. Unlike the other methods here, onAttach(Context) is not final.
 */
package loyalty.ui.complete_phase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_LoyaltyCompletePhaseFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_LoyaltyCompletePhaseFragment() {
        this.disableGetContext = false;
        this.injected = false;
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CompletePhaseFragmentInjector) generatedComponent()).inject((LoyaltyCompletePhaseFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the context fix active. Otherwise it returns the
        // wrapper, creating it on first use.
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
            // Reads the flag from the same host context the wrapper was built from. It is computed
            // once, together with the wrapper.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Context context) {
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
        // Prevents reuse of this instance across activities. The wrapper records the first
        // activity, and any later attach must be to that same one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        this.inject();
    }
}
