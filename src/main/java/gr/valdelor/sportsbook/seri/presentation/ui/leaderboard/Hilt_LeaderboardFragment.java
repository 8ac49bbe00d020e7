/*
 * Wires dependency injection into the leaderboard fragment: wraps its context and layout inflater
 * in component-aware wrappers, builds the fragment's component lazily, and supplies a view-model
 * factory routed through that component. Injection happens once, on whichever onAttach runs first.
 * It casts the component to LeaderboardFragmentInjector and passes this object as a
 * LeaderboardFragment, so the concrete subclass must be that type.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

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
import dagger.hilt.internal.GeneratedComponentManager;

import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment;

public abstract class Hilt_LeaderboardFragment<VM extends SeriAbstractViewModel, VB extends ViewBinding> extends SeriBaseFragment<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Created once by initComponentManager and reused; getContext hands this wrapper out instead
     * of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    /**
     * Volatile, paired with the lock below, so generatedComponent builds the manager at most once
     * across threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice, since both onAttach overloads can run for one attach.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context, null is returned unless the fix is disabled, in which case the
        // wrapper is built anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from both creating it.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            // Set before injecting, so whichever onAttach overload runs second skips injection.
            this.injected = true;
            ((LeaderboardFragmentInjector) generatedComponent()).injectFragment((LeaderboardFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component-aware context so that views it inflates can reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // Fails if a wrapper already exists for a different activity, meaning the fragment was
        // kept and attached again elsewhere.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((LeaderboardFragmentInjector) generatedComponent()).injectFragment((LeaderboardFragment) this);
        }
    }
}
