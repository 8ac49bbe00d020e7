/*
 * Connects CampaignsFragment to Hilt dependency injection. It wraps the fragment's context in a
 * Hilt context wrapper, builds the fragment component manager lazily under a lock, and sends
 * view-model creation through Hilt's default factory. It injects the fragment once, on whichever
 * onAttach runs first, through CampaignsFragmentInjector. Layout inflaters are cloned onto a Hilt
 * wrapper so inflated views receive the wrapped context.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment;

public abstract class Hilt_CampaignsFragment<VM extends SeriAbstractViewModel, VB extends androidx.viewbinding.ViewBinding> extends SeriBaseFragment<VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on first need from the fragment's base context and never reset in this class; the
     * activity check in onAttach relies on this.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Result of Hilt's fragment get-context fix flag. When it is true, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean contextFlagSet;
    /**
     * Declared volatile so the unlocked first check in generatedComponent sees a fully built
     * manager that another thread created.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager2;
    public final Object componentManagerLock;
    /**
     * Set before injecting, so a later attach through either onAttach overload skips injection.
     */
    public boolean inject;

    public Hilt_CampaignsFragment() {
        super();
        this.componentManagerLock = new Object();
        this.contextFlagSet = false;
        this.inject = false;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlagSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix flag off, this reports no context instead of building a
        // wrapper around null.
        if (super.getContext() == null && !this.contextFlagSet) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager2 == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager2 == null) {
                    this.componentManager2 = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager2.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads share this guard, so only the first one to run injects.
        if (!this.inject) {
            this.inject = true;
            ((CampaignsFragmentInjector) generatedComponent()).injectCampaignsFragment((CampaignsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings while giving inflated views the Hilt wrapper as
        // their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails fast if the fragment is attached to an activity other than the one its existing
        // wrapper was built for, since the wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.inject) {
            this.inject = true;
            ((CampaignsFragmentInjector) generatedComponent()).injectCampaignsFragment((CampaignsFragment) this);
        }
    }
}
