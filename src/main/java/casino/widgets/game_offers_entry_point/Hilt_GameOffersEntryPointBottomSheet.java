/*
 * Connects Hilt to the offers bottom sheet fragment. It builds the fragment component on demand
 * and wraps the host context so lookups through it reach that component. It also injects the
 * fragment's fields once, on whichever attach overload runs first. The component manager is
 * created under componentLock, while the context wrapper and the flags are set from the attach and
 * getContext paths.
 */
package casino.widgets.game_offers_entry_point;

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

public abstract class Hilt_GameOffersEntryPointBottomSheet extends BaseBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void injectContext() {
        // The wrapper is built once; later calls keep the first one.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // After detach the fragment's own context is null, so null is returned. The exception is
        // when the get-context fix was reported disabled at injection; then the earlier wrapper is
        // still returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.injectContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        // injected is set before inject runs, so a second attach never injects again.
        if (!this.injected) {
            this.injected = true;
            ((GameOffersEntryPointInjector)this.generatedComponent()).inject((GameOffersEntryPointBottomSheet)this);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = this.componentContext;
        // Fails when a fragment is attached to a different activity than the one its wrapper was
        // built from; on the first attach the wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            ((GameOffersEntryPointInjector)this.generatedComponent()).inject((GameOffersEntryPointBottomSheet)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters from this fragment are cloned over a Hilt-wrapped context, so views inflated
        // with them can reach the fragment's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt view models get their injected dependencies; other
        // view models fall back to the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
