/*
 * Wires Hilt into CopilotFragment, the subclass that both inject calls cast to. On attach it
 * builds a FragmentContextWrapper around the base context and then injects once through the
 * component from generatedComponent(), which creates its FragmentComponentManager lazily under a
 * lock. getContext and the layout inflater hand out that wrapper in place of the raw context, and
 * ViewModels come from Hilt's fragment factory. Both onAttach overloads share the injected flag,
 * so injection happens at most once per instance.
 */
package copilot.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import social.onboarding.helpers.AnimatedConfigurableBottomSheet;

public abstract class Hilt_CopilotFragment<T extends ViewBinding> extends AnimatedConfigurableBottomSheet<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * This field is volatile so the double-checked creation in generatedComponent sees a fully
     * built manager without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built. When it is true,
     * getContext keeps returning the wrapper even after the base context goes away.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever runs second does not inject again.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call and keeps it afterwards. Both attach methods call
     * this after super.onAttach, so the wrapper is built from the attached context.
     */
    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless contextInjected was set earlier. In that
        // case the existing wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels are created through Hilt's fragment component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so that anything injected that reads getContext
        // gets the wrapper.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((CopilotFragmentComponent) generatedComponent()).inject((CopilotFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views inflated for this fragment see
        // Hilt's fragment context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws if an earlier wrapper belongs to a different activity, which is what happens when
        // a retained fragment is attached again elsewhere.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((CopilotFragmentComponent) generatedComponent()).inject((CopilotFragment) this);
        }
    }
}
