/*
 * Hilt base for SpecialFragment. On attach it wraps the host context once, then gives the fragment
 * to the component's attachSpecialFragment, guarded so this happens one time per instance.
 * getContext and the cloned layout inflater expose the wrapper instead of the raw host context.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_SpecialFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from the Hilt flag when the wrapper is made. When true, a detached fragment still
     * reports the wrapper from getContext.
     */
    public boolean contextDisabled = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // One attach may run both onAttach overloads, and this check limits attachSpecialFragment
        // to its first call.
        if (!this.injected) {
            this.injected = true;
            ((SpecialFragmentCallback) generatedComponent()).attachSpecialFragment((SpecialFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        createComponentManager();
        return this.componentContext;
    }

    public final void createComponentManager() {
        if (this.componentContext == null) {
            // Built from whatever host context exists at the first call and never rebuilt
            // afterward.
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapper built from the inflater's own context and this
        // fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A first attach always passes. After that, the kept wrapper must resolve to the same
        // activity, or IllegalStateException is thrown with this message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }
}
