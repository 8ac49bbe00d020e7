/*
 * Injects a bottom sheet built on BaseBottomSheetFragment when it is attached. The fragment hands
 * itself to the visit method of its lazily created component. The component manager is created
 * once under componentLock, and the injected flag keeps injection to one run across both onAttach
 * overloads. The context wrapper is built before injection. getContext, layout inflation and the
 * view model factory are all routed through objects tied to this fragment.
 */
package casino.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment;

public abstract class Hilt_CasinoAllCategoriesFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or context lookup, and kept afterwards.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * While false, getContext returns null once the base context is gone.
     */
    public boolean contextFixDisabled = false;
    /**
     * Volatile so that the first check in generatedComponent, done without the lock, sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before visit runs, so the second attach path returns early.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper and reads the flag together, only on the first call.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach the base context is null and the flag is false, so the caller gets
        // null rather than the old wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the library's fragment factory so that view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Only the first thread to find the manager null creates it inside the lock; the rest
        // reuse it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) can call onAttach(Activity), so injection may already
        // be done when this returns.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CasinoAllCategoriesFragmentCallback) generatedComponent()).visit((CasinoAllCategoriesFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The wrapped clone lets views inflated for this fragment find its component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an attach to a different activity makes sameActivity false. That
        // result goes to Preconditions.checkState together with the message.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // Throws when the fragment is reattached to a different activity, for example after it was
        // kept across a recreation.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CasinoAllCategoriesFragmentCallback) generatedComponent()).visit((CasinoAllCategoriesFragment) this);
    }
}
