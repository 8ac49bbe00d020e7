/*
 * Prepares a TournamentFragment for dependency injection. On attach it builds a fragment-scoped
 * context wrapper, then passes the fragment once to the TournamentFragmentCallback from
 * generatedComponent(). getContext and the layout inflater expose that wrapper. Both onAttach
 * overloads run the same ensure-then-inject order over the shared componentManager, contextFlag
 * and injected fields.
 */
package casino.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_TournamentFragment extends BaseFragment {
    /**
     * Single wrapper around the base context, created lazily and kept for later getContext calls.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Decides getContext after detach: false with a null base context returns null.
     */
    public boolean contextFlag;

    public boolean injected;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned inflater carries the fragment-scoped wrapper into every view it inflates.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set first, so whichever attach overload runs second finds injection already done.
            injected = true;
            ((TournamentFragmentCallback) generatedComponent()).visit((TournamentFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper componentManager = this.componentManager;
        // Attaching to an activity other than the one the wrapper was built for fails here.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
