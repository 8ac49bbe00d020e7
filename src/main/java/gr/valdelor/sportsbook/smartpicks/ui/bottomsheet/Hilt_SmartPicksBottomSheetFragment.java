/*
 * Supplies the smart-picks bottom sheet, built on plain Fragment, with a Hilt-backed context, view
 * model factory and component. ensureComponentContext wraps the host context once on attach.
 * getContext and onGetLayoutInflater return that wrapper, so lookups made through them reach this
 * fragment's component. generatedComponent lazily builds a FragmentComponentManager under a lock.
 * On attach the component is resolved as SmartPicksBottomSheetComponent only once per instance,
 * guarded by the injected flag.
 */
package gr.valdelor.sportsbook.smartpicks.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_SmartPicksBottomSheetFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or the first getContext call that passes its check. It is never
     * reset in this class.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured together with the wrapper. When true, getContext skips its null check for a
     * detached fragment.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads and set before the component lookup, so the lookup runs
     * once.
     */
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // super.getContext avoids re-entering the overridden getContext, which would call this
            // method again before the field is set.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment with the flag off gets null here instead of a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the plain default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // An unlocked volatile read comes first. The second check under the lock keeps two threads
        // from both building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        boolean z = true;
        // Attaching to an activity other than the wrapper's fails checkState, since the wrapper
        // would still point at the old one.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; the casts only check the component and fragment types.
        SmartPicksBottomSheetComponent smartPicksBottomSheetComponent = (SmartPicksBottomSheetComponent) generatedComponent();
        SmartPicksBottomSheetFragment smartPicksBottomSheetFragment = (SmartPicksBottomSheetFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built here too, so getContext works even when only this overload runs.
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; the casts only check the component and fragment types.
        SmartPicksBottomSheetComponent smartPicksBottomSheetComponent = (SmartPicksBottomSheetComponent) generatedComponent();
        SmartPicksBottomSheetFragment smartPicksBottomSheetFragment = (SmartPicksBottomSheetFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater inflates views against a wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
