/*
 * Connects MasterWinnersFragment to Hilt by wrapping the fragment's context in a component-aware
 * wrapper, lazily building a single FragmentComponentManager and injecting the fragment once while
 * it attaches. View model creation and layout inflation are also routed through Hilt's wrappers.
 * Both onAttach overloads call initComponentContext before injecting, so the wrapper exists by the
 * time getContext or the inflater needs it. The injected flag and the double-checked
 * componentManager limit injection and component creation to one run per instance.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment;

public abstract class Hilt_MasterWinnersFragment<VM extends SeriAbstractViewModel, VB extends ViewBinding> extends SeriBaseFragment<VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built by the first initComponentContext call and kept afterwards; getContext returns this
     * wrapper instead of the host context.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set when the wrapper is built, from a flag read off the host context; when true, getContext
     * keeps returning the existing wrapper even after the host context has become null.
     */
    public boolean contextReady = false;
    /**
     * volatile so that the unsynchronized null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so it runs at most once, even though the fragment can be attached
     * through either onAttach overload.
     */
    public boolean injected = false;

    /**
     * Only a call that finds componentContext null builds the wrapper; later calls keep the first
     * one, so a new host context is not picked up.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach super.getContext() is null and contextReady is false, so null is
        // returned instead of a wrapper built around a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through the fragment's default
        // factory are created by Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        initComponentContext();
        // injectFragment takes a MasterWinnersFragment, so the cast below throws
        // ClassCastException for any other subclass of this class.
        if (!this.injected) {
            this.injected = true;
            ((MasterWinnersFragmentInjector) generatedComponent()).injectFragment((MasterWinnersFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware context wrapper, so views inflated for
        // this fragment get the fragment's Hilt context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means no earlier attach built one, and the check passes; once a wrapper
        // exists, its activity must be the same object as the one passed in.
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // the wrapped context must belong to the activity the fragment is attached to
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same guarded injection as the Context overload, so whichever onAttach runs first
        // performs it.
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MasterWinnersFragmentInjector) generatedComponent()).injectFragment((MasterWinnersFragment) this);
        }
    }
}
