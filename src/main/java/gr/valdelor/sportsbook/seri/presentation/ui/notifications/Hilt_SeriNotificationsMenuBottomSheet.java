/*
 * Hilt base for the notifications bottom sheet dialog. It builds a fragment component lazily,
 * injects the concrete SeriNotificationsMenuBottomSheet when the sheet is first attached, and
 * routes context, layout inflation and the default ViewModel factory through Hilt wrappers. Both
 * onAttach overloads share the injected flag, so whichever runs first does the injection.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_SeriNotificationsMenuBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read together with the wrapper; while it is false, getContext returns null whenever the base
     * fragment has no context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Lock guarding the single creation of componentManager in generatedComponent().
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so a repeat onAttach on the same instance skips injection.
     */
    public boolean injected = false;

    /**
     * Uses super.getContext rather than the overridden getContext, which calls back into this
     * method; only the first call made while there is no wrapper does any work.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test keeps two racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // The casts mean only a SeriNotificationsMenuBottomSheet instance can be injected; any
            // other subclass throws ClassCastException here.
            this.injected = true;
            ((SeriNotificationsMenuBottomSheetInjector) generatedComponent()).inject((SeriNotificationsMenuBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a wrapper around it, so views inflated here get a context
        // tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the same activity, so attaching this instance to a
        // different activity makes checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SeriNotificationsMenuBottomSheetInjector) generatedComponent()).inject((SeriNotificationsMenuBottomSheet) this);
        }
    }
}
