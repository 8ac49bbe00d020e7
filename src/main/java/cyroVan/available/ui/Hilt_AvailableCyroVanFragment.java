/*
 * Base fragment that connects the screen to Hilt injection. On attach it wraps the host context in
 * a component context wrapper and then injects the fragment. getContext and the layout inflater
 * hand out that wrapper instead of the raw context. ensureComponentManager must run before inject,
 * because it creates the wrapper that the later calls use.
 */
package cyroVan.available.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_AvailableCyroVanFragment extends BaseFragment {
    /**
     * Created lazily by ensureComponentManager and reused afterwards.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set only when the wrapper is created, so it is true only if a wrapper already exists.
     */
    public boolean contextRequiresHilt = false;
    /**
     * Guards injection so it happens at most once per fragment instance.
     */
    public boolean injected104 = false;

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRequiresHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        boolean available = true;
        // Returns null while the fragment has no host context. The exception is when the
        // get-context fix is disabled: then the wrapper built earlier is still returned.
        if (super.getContext() == null && !this.contextRequiresHilt) {
            available = false;
        }
        if (!available) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around the wrapper so views inflated by this fragment see the Hilt
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws if the fragment is re-attached to a different activity than the one its existing
        // wrapper came from. A first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this method, so a second call finds the flag set and does
        // nothing.
        if (!this.injected104) {
            this.injected104 = true;
            ((AvailableCyroVanFragmentComponent) generatedComponent()).inject((AvailableCyroVanFragment) this);
        }
    }
}
