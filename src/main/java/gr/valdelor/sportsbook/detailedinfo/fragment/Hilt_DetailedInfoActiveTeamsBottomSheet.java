/*
 * Base class that wires the active-teams bottom sheet into Hilt. On first attach it wraps the host
 * context in a component context wrapper, builds the component manager lazily, and injects the
 * sheet only once. getContext and onGetLayoutInflater hand out the wrapped context, so views and
 * lookups see injected bindings. The default ViewModel factory is routed through Hilt's fragment
 * factory, which wraps the framework default.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_DetailedInfoActiveTeamsBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once, from the context fix flag, when the wrapper is first created; it decides whether
     * getContext may return the wrapper after the host context is gone.
     */
    public boolean contextFlag = false;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * volatile so that the double-checked lazy creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads, so whichever runs first performs the injection.
     */
    public boolean injected;

    public Hilt_DetailedInfoActiveTeamsBottomSheet() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once and kept across reattachment; the checkState in
        // onAttach(Activity) rejects attaching to a different activity.
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null, so null is returned unless
        // contextFlag was set, in which case the stored wrapper is returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the check inside the lock stops two threads from both creating it.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapped context so views inflated by this fragment
        // resolve the Hilt context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Inject dependencies only once
        if (!this.injected) {
            // The flag is set before injecting; androidx's onAttach(Context) can call
            // onAttach(Activity) from super, and the flag keeps that nested path from injecting
            // twice.
            this.injected = true;
            ((ActiveTeamsBottomSheetInjector) generatedComponent()).inject((DetailedInfoActiveTeamsBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails if a wrapper already exists for another activity, because the stored wrapper would
        // still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ActiveTeamsBottomSheetInjector) generatedComponent()).inject((DetailedInfoActiveTeamsBottomSheet) this);
        }
    }
}
