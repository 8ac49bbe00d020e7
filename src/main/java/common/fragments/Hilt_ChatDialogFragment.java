/*
 * Hilt base for ChatDialogFragment, a bottom sheet dialog that manages its own component.
 * generatedComponent lazily builds one FragmentComponentManager under componentLock. Both onAttach
 * overloads first create the context wrapper, then call onChatDialogReady through that component.
 * The injected flag is set before the callback, so the two overloads inject only once. getContext
 * and onGetLayoutInflater expose the fragment-bound wrapper to callers and inflated views.
 */
package common.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ChatDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Marked volatile so that a manager published by one thread is seen fully by threads that read
     * it outside the lock.
     */
    public volatile FragmentComponentManager component;
    /**
     * Holds the result of the fix-disabled check. When true, getContext keeps returning the cached
     * wrapper after the base context becomes null.
     */
    public boolean contextFlag;
    public final Object componentLock;
    public boolean injected;

    public Hilt_ChatDialogFragment() {
        this.componentLock = new Object();
        this.contextFlag = false;
        this.injected = false;
    }

    /**
     * The wrapper is made once and never reset here, so every later call returns the same object.
     */
    public final void createComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is gone and the fix is not disabled.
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
                // A second null check inside the lock means two threads that both saw null still
                // create only one manager.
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
        // Setting the flag first keeps injection to a single run, even when both onAttach
        // overloads fire for one attach.
        if (!this.injected) {
            this.injected = true;
            ((ChatDialogCallback)this.generatedComponent()).onChatDialogReady((ChatDialogFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context tied to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext((Context)dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // An existing wrapper must belong to this same activity, or the state check fails.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity((Context)componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ChatDialogCallback)this.generatedComponent()).onChatDialogReady((ChatDialogFragment)this);
        }
    }
}
