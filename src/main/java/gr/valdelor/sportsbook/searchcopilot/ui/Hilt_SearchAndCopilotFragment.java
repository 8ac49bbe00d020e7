/*
 * Adds Hilt injection to the search-and-copilot fragment on top of BaseFragment. Each onAttach
 * overload first builds the context wrapper, then calls inject, which casts the component from
 * generatedComponent to SearchFragmentInjector and injects the concrete fragment once. getContext
 * and onGetLayoutInflater hand out the wrapped context instead of the raw host context.
 */
package gr.valdelor.sportsbook.searchcopilot.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_SearchAndCopilotFragment extends BaseFragment {
    public boolean contextInjected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag is set before the call, so the second onAttach overload, or any other caller of
        // this public method, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((SearchFragmentInjector) generatedComponent()).inject((SearchAndCopilotFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // Before attach this returns null unless the get-context fix is disabled; once the wrapper
        // exists it is what callers get.
        if (super.getContext() != null || this.contextInjected) {
            ensureComponentContext();
            context = this.componentContext;
        } else {
            context = null;
        }
        return context;
    }

    /**
     * Reads super.getContext(), so it needs the host context; later calls keep the first wrapper.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject, so getContext already returns it while injection
        // runs.
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper bound to this fragment, so inflated views get the
        // fragment's context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // The first attach passes with no wrapper; attaching the same instance to a different
        // activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
