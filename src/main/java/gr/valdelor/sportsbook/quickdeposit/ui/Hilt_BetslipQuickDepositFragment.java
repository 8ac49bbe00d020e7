/*
 * Gives the quick-deposit bottom sheet Hilt injection. On attach, either onAttach overload wraps
 * the host context in a fragment context wrapper, then casts the component from generatedComponent
 * to BetslipQuickDepositInjector and injects the concrete fragment. getContext and the layout
 * inflater both hand out that wrapper, so code and views using them see the fragment's component,
 * and the view-model factory is routed through Hilt's default factories. The injected flag and the
 * double-checked componentManager keep injection and manager creation to one per instance.
 */
package gr.valdelor.sportsbook.quickdeposit.ui;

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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BetslipQuickDepositFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Copied from the get-context fix flag; when true, getContext keeps returning the wrapper even
     * after super.getContext() is null again.
     */
    public boolean contextInjected = false;
    /**
     * Null until the first ensureComponentContext after attach, then reused for the life of the
     * instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLockForScope = new Object();
    /**
     * Lets the second onAttach overload, which runs in the same attach, skip injecting again.
     */
    public boolean injected = false;

    /**
     * Only builds the wrapper while it is null; it reads super.getContext(), so it needs the host
     * context to exist already.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // Before attach, with the flag false, this returns null; otherwise it returns the wrapper,
        // never the raw host context.
        if (super.getContext() != null || this.contextInjected) {
            ensureComponentContext();
            context = this.componentContext;
        } else {
            context = null;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        Object obj;
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLockForScope) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        obj = this.componentManager.generatedComponent();
        return obj;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag is set before inject runs, so a nested or repeated onAttach skips injection.
        if (!this.injected) {
            this.injected = true;
            ((BetslipQuickDepositInjector) generatedComponent()).inject((BetslipQuickDepositFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper bound to this fragment, so views it inflates get
        // the fragment's context instead of the activity's.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because the wrapper is null; a later attach to a different
        // activity throws IllegalStateException, since the wrapper would point at the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BetslipQuickDepositInjector) generatedComponent()).inject((BetslipQuickDepositFragment) this);
        }
    }
}
