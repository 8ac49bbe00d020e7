/*
 * Sets up dependency injection for the offer page fragment. On attach it creates a context wrapper
 * tied to the fragment once, then asks the generated component to inject the fragment once.
 * getContext returns that wrapper, and the layout inflater is cloned with a wrapper of its own.
 * Both onAttach overloads follow the same order: wrapper first, injection second.
 */
package prireNia.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_UnifiedOfferPageFragment extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read once from FragmentGetContextFix; when true, getContext keeps returning the wrapper
     * after the fragment detaches.
     */
    public boolean keepContextAfterDetach;
    /**
     * Guards inject so that a second onAttach call does not inject again.
     */
    public boolean injected;

    public Hilt_UnifiedOfferPageFragment() {
        keepContextAfterDetach = false;
        injected = false;
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((UnifiedOfferPageFragment) this);
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            keepContextAfterDetach = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, null is returned unless keepContextAfterDetach was set.
        if (super.getContext() == null && !keepContextAfterDetach) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        return layoutinflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean flag;
        // A fragment reattached to a different activity fails this check; an attach made before
        // any wrapper exists passes.
        if (componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity) {
            flag = true;
        } else {
            flag = false;
        }
        dagger.hilt.internal.Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
