/*
 * Base for LoyaltyTimelineFragment that performs Hilt injection during attachment. Each onAttach
 * overload first ensures a single context wrapper through injectIfNeeded, then calls inject.
 * inject casts the component to LoyaltyTimelineFragmentInjector and injects only on its first
 * call. getContext returns the wrapper, and onGetLayoutInflater clones the inflater into a
 * wrapper, so inflated views see the fragment's component. onAttach(Context) can be overridden,
 * but the remaining hooks are final.
 */
package loyalty.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_LoyaltyTimelineFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_LoyaltyTimelineFragment() {
        this.disableGetContext = false;
        this.injected = false;
    }

    @Override
    public final void inject() {
        // This check makes inject idempotent, since both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyTimelineFragmentInjector)this.generatedComponent()).inject((LoyaltyTimelineFragment)this);
        }

    }

    @Override
    public final Context getContext() {
        // The else branch also covers a detached fragment with the fix disabled. In that case it
        // returns the wrapper already built, not null.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.injectIfNeeded();
            return this.componentContext;
        }
    }

    public final void injectIfNeeded() {
        // The wrapper is created once and then kept, even across later getContext calls after
        // detachment.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // Guards against retaining this fragment across activities. The existing wrapper's
        // activity must match the new one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        this.inject();
    }
}
