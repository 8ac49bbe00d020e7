/*
 * Base for LoyaltyPopupFragment, a DialogFragment, that manages its own Hilt component instead of
 * relying on a shared base class. generatedComponent lazily creates one FragmentComponentManager,
 * and its component is cast to LoyaltyPopupFragmentInjector to inject the fragment once, on the
 * first onAttach. The context wrapper from injectIfNeeded is returned by getContext and also built
 * over the layout inflater. The default view-model factory is routed through Hilt's fragment
 * factory so view models can be supplied from the graph.
 */
package loyalty.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoyaltyPopupFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for creating componentManager. It is final, so every thread synchronizes on the same
     * instance.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_LoyaltyPopupFragment() {
        this.disableGetContext = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.injectIfNeeded();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory instead of returning it
        // directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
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
        this.injectIfNeeded();
        // Injection is done inline here, not in a separate inject method. The flag limits it to
        // one run even though both onAttach overloads reach this code.
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyPopupFragmentInjector)this.generatedComponent()).inject((LoyaltyPopupFragment)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Rejects attaching this instance to a second activity. On the first attach the wrapper is
        // null, so the check passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyPopupFragmentInjector)this.generatedComponent()).inject((LoyaltyPopupFragment)this);
        }

    }
}
