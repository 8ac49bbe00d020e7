/*
 * Hilt-style injection base for BaseFragment. On attach it wraps the host context in a component
 * context wrapper, lazily creates one FragmentComponentManager, and visits this fragment through
 * BaseFragmentCallback once. getContext, the view-model factory and the layout inflater all hand
 * out component-aware versions, and both onAttach overloads run initComponentContext before
 * inject.
 */
package casino.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaltalin.navigation.CommonBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_BaseFragment extends CommonBaseFragment implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    /**
     * The field is volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Records whether the FragmentGetContextFix is disabled; when this is true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BaseFragment() {
    }

    public final void initComponentContext() {
        // The wrapper is built once and then outlives detach, which is why onAttach(Activity)
        // checks that a re-attach targets the same activity.
        if (componentContext == null) {
            Context wrappedContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(wrappedContext, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call this, and subclasses may override it; the flag limits
        // injection to a single visit.
        if (!injected) {
            injected = true;
            ((BaseFragmentCallback) generatedComponent()).visit((BaseFragment) this);
        }
    }

    @Override
    public Context getContext() {
        Context wrapped = super.getContext();
        if (wrapped == null && !contextInjected) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Routes view-model creation through Hilt's fragment factory, which wraps the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked re-read stops two threads from each creating one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean contextValid = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        // checkState throws IllegalStateException when an existing wrapper belongs to a different
        // activity.
        dagger.hilt.internal.Preconditions.checkState(contextValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        inject();
    }
}
