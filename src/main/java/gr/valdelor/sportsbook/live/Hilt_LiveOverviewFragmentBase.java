/*
 * Hilt base that wraps a BaseFragment's context for dependency lookup and injects it once through
 * LiveOverviewInjector. Both onAttach overloads build the wrapper, then delegate to inject(),
 * which is public and overridable, so a subclass overriding inject changes what attaching does.
 * The injected flag starts false and the wrapper is created only once.
 */
package gr.valdelor.sportsbook.live;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_LiveOverviewFragmentBase extends BaseFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected;
    public boolean injectedOnAttach = false;

    public Hilt_LiveOverviewFragmentBase() {
        super();
        this.injected = false;
    }

    /**
     * Runs only while componentManager is null, so repeated attaches keep the first wrapper.
     */
    public final void initComponentManager() {
        if(this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if(!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            ((LiveOverviewInjector)this.generatedComponent()).inject(((LiveOverviewFragmentBase)this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before a context exists unless Hilt's flag was recorded as true.
        if(super.getContext() == null && !this.injected) {
            return null;
        }

        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context rather than the raw one.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Rejects a second attach to a different activity with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }
}
