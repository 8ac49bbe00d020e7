/*
 * Hilt layer for LiveOverviewFragmentRefactoring that keeps its own context wrapper and attach
 * flag, separate from the parent's, and on attach calls onOverviewReady on the generated component
 * cast to LiveOverviewCallback. Each onAttach overload runs the parent's onAttach first, then
 * initComponentManager2, then the final inject override. getContext and onGetLayoutInflater expose
 * the wrapper built here.
 */
package gr.valdelor.sportsbook.live;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_LiveOverviewFragmentRefactoring extends LiveOverviewFragmentBase {
    /**
     * Wraps the context returned by the parent's getContext; built once on first attach.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager2;
    public boolean injected2;
    public boolean injectedOnAttach2 = false;

    public Hilt_LiveOverviewFragmentRefactoring() {
        super();
        this.injected2 = false;
    }

    @Override
    public final void inject() {
        // injectedOnAttach2 limits onOverviewReady to one call per instance however many times
        // inject runs.
        if(!this.injectedOnAttach2) {
            this.injectedOnAttach2 = true;
            ((LiveOverviewCallback)this.generatedComponent()).onOverviewReady(((LiveOverviewFragmentRefactoring)this));
        }
    }

    @Override
    public final Context getContext() {
        // Null when the parent has no context and the recorded flag is false, as before the first
        // attach.
        if(super.getContext() == null && !this.injected2) {
            return null;
        }

        this.initComponentManager2();
        return this.componentManager2;
    }

    @Override
    public void onAttach(Context context) {
        // The parent's attach logic runs before this class builds its wrapper and calls inject.
        super.onAttach(context);
        this.initComponentManager2();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentManager2() {
        if(this.componentManager2 == null) {
            this.componentManager2 = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager2;
        // Fails with IllegalStateException if this instance was already wrapped for a different
        // activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager2();
        this.inject();
    }
}
