/*
 * Base bottom-sheet fragment that connects the one-click deposit fragment to Hilt. It wraps the
 * host context in a FragmentContextWrapper and builds one FragmentComponentManager on demand. On
 * the first attach it casts that component to OneClickDepositInjector and injects this object as a
 * OneClickDepositFragment, so any subclass must be that type. getContext, layout inflation and the
 * default ViewModel factory all go through Hilt, so views and view models see the component-backed
 * context.
 */
package gr.valdelor.sportsbook.oneclickdeposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_OneClickDepositFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Built once, on the first attach or getContext call, and reused afterwards.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Read from the host context's Hilt flag when the wrapper is built; while it is false,
     * getContext returns null whenever the fragment has no host context.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile, and paired with componentManagerLock for double-checked locking, so concurrent
     * generatedComponent calls create only one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads can run during one attach, because AndroidX's onAttach(Context)
     * calls onAttach(Activity) when an activity hosts the fragment; this flag keeps injection to
     * exactly one time.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment receive the Hilt context
        // wrapper instead of the plain host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The manager builds the fragment component itself on its first call and returns that same
        // component afterwards.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's fragment factory the platform default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((OneClickDepositInjector) generatedComponent()).injectOneClickDepositFragment(
                    ((OneClickDepositFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A wrapper kept from an earlier attach must belong to the same activity; attaching to a
        // different activity fails with this message instead of reusing a stale context.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((OneClickDepositInjector) generatedComponent()).injectOneClickDepositFragment(
                    ((OneClickDepositFragment) this));
        }
    }
}
