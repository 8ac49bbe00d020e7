/*
 * Hooks a fragment into Hilt: on attach it wraps the host context in a Hilt fragment context and
 * injects itself through UnicoFaceAuthInjector. Both onAttach overloads end by calling
 * ensureComponentManager3 and then inject. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so code using them sees the fragment's component. The wrapper and the fix flag are
 * created together and then kept.
 */
package common.multiplefactorauth.unicofaceauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import common.multiplefactorauth.common.BaseMfaFragment;

public abstract class Hilt_UnicoFaceAuthFragment extends BaseMfaFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext4;
    public boolean disableGetContext = false;
    public boolean injected56 = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag stops a second injection when both run.
        if (!this.injected56) {
            this.injected56 = true;
            ((UnicoFaceAuthInjector) generatedComponent()).injectFragment((UnicoFaceAuthFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the Hilt fix flag is not disabled;
        // otherwise the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager3();
        return this.componentContext4;
    }

    // Wraps the fragment context once so that Hilt can resolve fragment-scoped bindings
    public final void ensureComponentManager3() {
        if (this.componentContext4 == null) {
            this.componentContext4 = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, from the context present when the wrapper is first built.
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager3();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets views inflated by this fragment reach
        // its Hilt component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext4;
        // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
        // throws with the message below.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager3();
        inject();
    }
}
