/*
 * Hilt base for a bottom-sheet dialog fragment with no inject method. Each onAttach overload
 * creates the context wrapper. On the first attach only, it then resolves the generated component
 * as UpcomingFiltersCallback and casts this fragment, without passing the fragment to the
 * component. The component manager is built lazily under a lock, getContext and inflation reuse
 * the wrapper, and default view models come from Hilt's fragment factory.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_UpcomingFiltersBottomSheetDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so a non-null read also sees a fully built manager. It is assigned only while
     * componentManagerLock is held.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Copied from the Hilt flag when the wrapper is made. When true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean contextDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void createComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach the flag is false and there is no host, so null is
        // returned.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        createComponentManager();
        return this.componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The outer read avoids locking once the manager exists, and the
        // inner one stops two threads that both saw null from making two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        // The flag is set before the casts, so if one of them throws, a later attach does not try
        // again.
        if (!this.injected) {
            this.injected = true;
            // the component has nothing to inject here; only the casts are checked
            UpcomingFiltersCallback callback = (UpcomingFiltersCallback) generatedComponent();
            // A ClassCastException here means this instance is not an
            // UpcomingFiltersBottomSheetDialogFragment.
            UpcomingFiltersBottomSheetDialogFragment fragment = (UpcomingFiltersBottomSheetDialogFragment) this;
            // Calling getClass throws NullPointerException if the component came back null.
            callback.getClass();
        }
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
        // The first attach passes with no wrapper. Because the wrapper is kept, reattaching to a
        // different activity fails with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        // This is the same guarded block as in the Context overload, so whichever overload runs
        // first does the work.
        if (!this.injected) {
            this.injected = true;
            UpcomingFiltersCallback callback = (UpcomingFiltersCallback) generatedComponent();
            UpcomingFiltersBottomSheetDialogFragment fragment = (UpcomingFiltersBottomSheetDialogFragment) this;
            callback.getClass();
        }
    }
}
