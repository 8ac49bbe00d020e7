/*
 * Hooks Hilt injection into a bottom-sheet fragment. generatedComponent builds the
 * FragmentComponentManager lazily under a lock. ensureComponentManager wraps the host context
 * once, and getContext and onGetLayoutInflater hand out that wrapper. Either onAttach overload
 * calls ensureComponentManager and then injects through SocialRedirectionFragmentInjector, with
 * isInjected letting injectFragment run once per instance.
 */
package social.redirection.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import social.onboarding.helpers.AnimatedConfigurableBottomSheet;

public abstract class Hilt_SocialRedirectionFragment<T extends androidx.viewbinding.a_2> extends AnimatedConfigurableBottomSheet<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Declared volatile so a thread that sees a non-null manager outside the lock also sees it
     * fully built.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper after
     * super.getContext() has become null.
     */
    public boolean isContextInjected = false;
    /**
     * Both onAttach overloads can run for one attach, and each checks this flag before injecting.
     */
    public boolean isInjected = false;
    public final Object componentLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists; the inner test keeps two racing
        // threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Only the first call creates the wrapper; a later call with a different host is caught by
        // the checkState in onAttach(Activity).
        if (this.contextWrapper == null) {
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when there is no host context and the flag is false, instead of wrapping a
        // missing context.
        if (super.getContext() == null && !this.isContextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper, so views inflated through it see the
        // wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        ensureComponentManager();
        if (this.isInjected) {
            return;
        }
        this.isInjected = true;
        ((SocialRedirectionFragmentInjector) generatedComponent()).injectFragment((SocialRedirectionFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails with the given message when an existing wrapper belongs to a different activity
        // than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.isInjected) {
            return;
        }
        this.isInjected = true;
        ((SocialRedirectionFragmentInjector) generatedComponent()).injectFragment((SocialRedirectionFragment) this);
    }
}
