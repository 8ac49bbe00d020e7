/*
 * Connects this fragment to Hilt dependency injection. Either onAttach overload builds a component
 * context wrapper around the base context on first use, then injects the fragment once through the
 * generated component. getContext hands out that wrapper instead of the raw context, and layout
 * inflaters are cloned onto a wrapper so inflated views resolve against the same component. The
 * wrapper and the injected flag are set once and kept for the life of the instance.
 */
package master.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_MasterV2HostFragment extends BaseFragment {
    /**
     * Null until initializeComponentManager first runs; after that the same wrapper is returned by
     * every getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read once, when the wrapper is created. When true, getContext keeps returning the wrapper
     * even after the base context has gone null.
     */
    public boolean disableGetContextFix = false;
    public boolean injected92 = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag keeps the component's inject call to a
        // single run per instance.
        if (!injected92) {
            injected92 = true;
            ((MasterV2HostFragmentInjector) generatedComponent()).inject((MasterV2HostFragment) this);
        }
    }

    public final void initializeComponentManager() {
        if (componentManager == null) {
            // Wraps super.getContext(), so this only works once super.onAttach has set a base
            // context; both onAttach overloads call it after super.
            componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, the base context is null and null is returned. The wrapper is returned
        // only when the flag was set to disabled at creation time.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper that is bound to this fragment, so views inflated
        // with it see the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // A wrapper that already exists must belong to the same activity; re-attaching to a
        // different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        inject();
    }
}
