/*
 * Hilt base class for the past-predictions fragment. It wraps the fragment's context, supplies a
 * Hilt view model factory, and injects the fragment once through PastPredictionsInjector. Either
 * onAttach overload creates the context wrapper and then injects, guarded by the injected flag.
 * The FragmentComponentManager behind generatedComponent is built lazily on first use and shared
 * by later calls.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions;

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

import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment;

public abstract class Hilt_PastPredictionsFragment<VM extends SeriAbstractViewModel, VB extends ViewBinding> extends SeriBaseFragment<VM , VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once by initializeContextWrapper and reused for the life of this instance. getContext
     * returns it in place of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper pairs the host context with this fragment for Hilt lookups. The flag
            // read here decides how getContext behaves after the host context is lost.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a missing host context yields null. With it disabled, any wrapper
        // built earlier is still handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check under componentLock make sure only one
        // manager is ever assigned, even with concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Setting the flag before injecting means a later onAttach on this instance skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((PastPredictionsInjector) generatedComponent()).injectPastPredictionsFragment((PastPredictionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this cloned inflater receive a Hilt context wrapper linked to this
        // fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the same activity being attached; otherwise
        // checkState throws with the message below.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PastPredictionsInjector) generatedComponent()).injectPastPredictionsFragment((PastPredictionsFragment) this);
        }
    }
}
