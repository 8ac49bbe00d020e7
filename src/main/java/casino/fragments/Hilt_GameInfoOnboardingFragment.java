/*
 * Wraps GameInfoOnboardingFragment's context for Hilt and injects the fragment the first time it
 * attaches. Both onAttach overloads call initComponentManager before inject. getContext and
 * onGetLayoutInflater return contexts built on that wrapper. The fields are written once and never
 * cleared afterward.
 */
package casino.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_GameInfoOnboardingFragment extends BaseFragment {
    public android.content.ContextWrapper componentManager;

    public boolean injected = false;

    public boolean disableGetContextFix = false;

    @Override
    public final Context getContext() {
        // Returns null when the base context is absent, unless the flag read in
        // initComponentManager disables this.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Only runs while no wrapper exists, so both the wrapper and the flag are fixed by the
        // first call.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = componentManager;
        // Fails if the existing wrapper's activity is not the activity passed in.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Marked first so any later attach skips the visit.
            injected = true;
            ((GameInfoOnboardingFragmentCallback) generatedComponent()).visit(((GameInfoOnboardingFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone use a new wrapper bound to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
