/*
 * A base fragment that wraps its context in a Hilt component context and injects the
 * CalendarFragment once on attach. Both onAttach overloads create the wrapper if it is absent and
 * then inject. getContext and onGetLayoutInflater hand out the wrapped context, so views and
 * callers see the component.
 */
package calendar.v3.presentation.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_CalendarFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag makes injection run once, even though both attach paths call this method.
        if (!injected) {
            injected = true;
            ((CalendarFragmentInjector) generatedComponent()).injectFragment((CalendarFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag still false, null is returned instead of building
        // a wrapper around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() {
        // The wrapper is created only once; the fix flag is read from the same host context at
        // that moment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // If a wrapper already exists, the activity must be the one it wraps; attaching to a
        // different activity fails with the given message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
