/*
 * Hilt base for SearchFragment. On attach it wraps the host context once, then passes the
 * fragment, cast to SearchFragment, to the generated component's onSearchFragmentReady. Both
 * getContext and the cloned layout inflater hand out that wrapper in place of the host context.
 * Each attach path runs super first, then wrapper creation, then the guarded injection.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_SearchFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from the Hilt flag when the wrapper is made. When true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextDisabled = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and one attach may reach both, so this flag keeps
        // the component handoff to a single run.
        if (!this.injected) {
            this.injected = true;
            ((SearchFragmentListener) generatedComponent()).onSearchFragmentReady((SearchFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: before any attach the flag is still false and there is no host context, so the
        // result is null.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        createComponentManager();
        return this.componentContext;
    }

    public final void createComponentManager() {
        if (this.componentContext == null) {
            // Wraps the host context present at the first call. The wrapper is never replaced
            // afterward, and the onAttach(Activity) check depends on that.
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
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // The first attach always passes because no wrapper exists yet. Since the wrapper is kept,
        // a later attach to a different activity fails here with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }
}
