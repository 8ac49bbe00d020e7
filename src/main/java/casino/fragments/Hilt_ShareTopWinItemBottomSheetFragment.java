/*
 * Prepares a ShareTopWinItemBottomSheetFragment for dependency injection and owns the component
 * itself instead of inheriting it. A volatile FragmentComponentManager is created lazily under a
 * lock in generatedComponent(). Both onAttach overloads build the context wrapper and then,
 * guarded by one flag, pass the fragment to the ShareTopWinItemBottomSheetFragmentCallback from
 * that component. getContext, the layout inflater and the default ViewModel factory all route
 * through this injection setup.
 */
package casino.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment;

public abstract class Hilt_ShareTopWinItemBottomSheetFragment extends BaseBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Context wrapper scoped to this fragment, created from the base context on first need and
     * then reused.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * When false, getContext returns null once the base fragment has no context, instead of the
     * cached wrapper.
     */
    public boolean contextFlag;

    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;

    /**
     * Private monitor for creating the component, separate from the fragment itself so outside
     * code locking the fragment cannot block creation.
     */
    public final Object lock = new Object();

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
        // Injection is inlined here; the flag is set before the call so the other overload skips
        // it.
        if (!injected) {
            injected = true;
            ((ShareTopWinItemBottomSheetFragmentCallback) generatedComponent()).visit((ShareTopWinItemBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone resolve the fragment-scoped wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (component == null) {
            synchronized (lock) {
                // Second check inside the lock: if two threads both saw null, only the first
                // creates the manager and the other reuses it.
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Each call returns the component from the single cached manager.
        return component.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper componentManager = this.componentManager;
        // Passes on first attach or a reattach to the same activity; a different activity fails
        // the check.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ShareTopWinItemBottomSheetFragmentCallback) generatedComponent()).visit((ShareTopWinItemBottomSheetFragment) this);
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory through DefaultViewModelFactories, so ViewModels requested
        // without an explicit factory go through the injection setup.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
