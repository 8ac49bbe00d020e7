/*
 * Hilt base for CasinoStakeOfferFragment that wires dependency injection into the fragment
 * lifecycle. Either onAttach overload first builds the Hilt context wrapper through
 * ensureComponentManager and then calls inject. getContext and the layout inflater both hand out
 * that wrapper, so views and lookups see the Hilt-aware context. The injected flag and the null
 * check on componentManager make repeated attaches run each step only once.
 */
package telnoFen.casino.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CasinoStakeOfferFragment extends BaseFragment {

    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentManager;

    public boolean needsContextFix = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag keeps the component injection to a
        // single run per instance.
        if (!injected) {
            injected = true;
            CasinoStakeOfferFragment fragment = (CasinoStakeOfferFragment) this;
            ((CasinoStakeOfferInjector) generatedComponent()).inject(fragment);
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the base context, and getContext uses it to decide what a
            // detached fragment returns.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If the fragment is detached and the flag is false, this returns null instead of building
        // a wrapper around a null base context.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater fragment = super.onGetLayoutInflater(bundle);
        return fragment.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(fragment, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity, because the existing
        // wrapper is bound to the first activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
