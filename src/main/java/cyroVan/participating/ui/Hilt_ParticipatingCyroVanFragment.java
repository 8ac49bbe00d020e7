/*
 * Hilt base for the participating fragment. On attach it wraps the host context in a component
 * context and injects fields once, through the generated component cast to
 * ParticipatingCyroVanFragmentInjector. getContext and the layout inflater both hand out the
 * wrapped context, so views and lookups see the Hilt component.
 */
package cyroVan.participating.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_ParticipatingCyroVanFragment extends BaseFragment {
    /**
     * Created once by initializeComponentContext and then returned from getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Captured from FragmentGetContextFix when the wrapper is created; it decides whether
     * getContext still returns the wrapper after detach.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guards inject so both onAttach overloads inject fields only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ParticipatingCyroVanFragmentInjector) generatedComponent()).injectFragment((ParticipatingCyroVanFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // The wrapper is created only the first time; later calls keep the existing one.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, the real context is null and null is returned, unless the fix is
        // disabled, in which case the old wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so views it inflates can reach the
        // fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A retained fragment must not be re-attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so on a repeat attach the existing wrapper is kept and injection
        // is not repeated.
        initializeComponentContext();
        inject();
    }
}
