/*
 * Base for the master details fragment that connects it to a Hilt fragment component. The context
 * returned by getContext and the one used by the layout inflater are wrapped, so views built from
 * them can reach that component. Both onAttach overloads build the wrapper and then inject the
 * fragment through generatedComponent. generatedComponent creates the component manager lazily, at
 * most once, under componentLock, and the injected flag stops a later attach from injecting a
 * second time.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment;

public abstract class Hilt_MasterDetailsFragment<VM extends SeriAbstractViewModel, VB extends androidx.viewbinding.ViewBinding> extends SeriBaseFragment<VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built by initComponentManager from the host context; null until the first attach.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Marked volatile so the double-checked lock in generatedComponent sees a fully built manager
     * from any thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;
    /**
     * Read from the platform flag in initComponentManager; when it is true, getContext keeps
     * returning the wrapper even after the fragment is detached.
     */
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        // The null check makes this call idempotent, so both onAttach overloads and getContext can
        // call it.
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context rather than handing out the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested from this fragment are built through
        // Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner read stops two threads from each creating one.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Inject dependencies only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((MasterDetailsInjector) generatedComponent()).injectFragment((MasterDetailsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context so inflated views can also reach the Hilt
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
        // Rejects a second attach to a different activity, because the wrapper built on the first
        // attach still points at the first one.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((MasterDetailsInjector) generatedComponent()).injectFragment((MasterDetailsFragment) this);
        }
    }
}
