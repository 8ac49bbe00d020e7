/*
 * Base fragment that wires up dependency injection. On attach it builds a context wrapper that
 * carries the component, then injects the fragment once. getContext and the layout inflater both
 * go through that wrapper, so lookups and inflated views see the injected component.
 */
package gr.valdelor.sportsbook.foryou.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_ForYouFragment extends BaseFragment {

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * This flag guards inject, so the fragment is injected at most once even though both onAttach
     * overloads call inject.
     */
    public boolean injected;

    public Hilt_ForYouFragment() {
        this.componentManager = null;
        this.disableGetContextFix = false;
        this.injected = false;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned, so no wrapper is built
        // on a missing base. If the flag is set, the method falls through to
        // ensureComponentManager instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ForYouFragment_GeneratedInjector) generatedComponent()).injectForYouFragment((ForYouFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned against a wrapper around itself, so views inflated for this
        // fragment resolve the component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean hasComponent = true;
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper cw = this.componentManager;
        // Attaching a second time to a different activity than the one the existing wrapper
        // belongs to fails the check, because the wrapper stays bound to the first activity.
        if (cw != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(cw) != activity) {
            hasComponent = false;
        }
        dagger.hilt.internal.Preconditions.checkState(hasComponent,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
