/*
 * Base for the notification center host fragment; it wraps the fragment's context in a Hilt
 * component context and injects the fragment on attach. Either onAttach overload first builds the
 * context wrapper and then calls inject(). getContext and the layout inflater both hand out that
 * wrapper instead of the plain context. componentManager and injectionStarted are shared across
 * these paths, so the wrapper is created once and injection runs once per instance.
 */
package notificationCenter.navigation.host;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_NotificationCenterHostFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix = false;
    public boolean injectionStarted = false;

    @Override
    public final void inject() {
        // Both onAttach overloads reach this method. The flag is set before injecting, so a second
        // call does nothing.
        if (!injectionStarted) {
            injectionStarted = true;
            ((NotificationCenterHostFragmentInjector) generatedComponent()).injectNotificationCenterHostFragment((NotificationCenterHostFragment) this);
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context when the wrapper is first created, then reused by
            // getContext.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While there is no base context and the flag is false, null is returned before
        // initComponentManager is reached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater toReturn = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper, so views inflated by this fragment see the Hilt
        // context.
        return toReturn.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(toReturn, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Throws when a wrapper already exists for a different activity, which would mean the
        // fragment is re-attached while still holding an earlier context.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
