/*
 * Hilt base for WebViewBottomSheetFragment that manages its own component. generatedComponent
 * lazily creates one FragmentComponentManager, using double-checked locking on componentLock. Both
 * onAttach overloads first build the context wrapper, then inject through
 * injectWebViewBottomSheetFragment. The injected flag keeps those two paths from injecting twice.
 * getContext, onGetLayoutInflater and the view model factory all route through Hilt so that they
 * resolve against this fragment.
 */
package common.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment;

public abstract class Hilt_WebViewBottomSheetFragment extends BaseBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Marked volatile so that a manager created under the lock is seen fully by threads that read
     * it without the lock.
     */
    public volatile FragmentComponentManager component;
    /**
     * Holds the result of the fix-disabled check. When true, getContext returns the cached wrapper
     * even after the base context becomes null.
     */
    public boolean contextFlag;
    public final Object componentLock;
    public boolean injected;

    public Hilt_WebViewBottomSheetFragment() {
        this.componentLock = new Object();
        this.contextFlag = false;
        this.injected = false;
    }

    /**
     * Builds the wrapper only once. This class never resets it.
     */
    public final void createComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is null and the fix is not disabled.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.createComponentManager();
        return (Context)this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                // Re-checked inside the lock, so two threads that both saw null still create only
                // one manager.
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.createComponentManager();
        // The flag is set before injecting, so a second onAttach call for the same attach, or a
        // throwing injector, never injects again.
        if (!this.injected) {
            this.injected = true;
            ((WebViewBottomSheetFragment_GeneratedInjector)this.generatedComponent()).injectWebViewBottomSheetFragment((WebViewBottomSheetFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see a context tied to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext((Context)dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Fails if an existing wrapper belongs to a different activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity((Context)componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((WebViewBottomSheetFragment_GeneratedInjector)this.generatedComponent()).injectWebViewBottomSheetFragment((WebViewBottomSheetFragment)this);
        }
    }
}
