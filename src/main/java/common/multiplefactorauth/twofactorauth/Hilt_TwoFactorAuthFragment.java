/*
 * Hilt layer for TwoFactorAuthFragment on top of BaseMfaFragment. It keeps its own wrapper and
 * flags in fields suffixed 2 rather than sharing the base's fields. Attaching builds the
 * FragmentContextWrapper once and then injects through TwoFactorAuthComponent, while getContext
 * and onGetLayoutInflater hand out the wrapper. Every override is final, so subclasses cannot
 * reorder these steps.
 */
package common.multiplefactorauth.twofactorauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import common.multiplefactorauth.common.BaseMfaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_TwoFactorAuthFragment extends BaseMfaFragment {
    public ViewComponentManager.FragmentContextWrapper componentManager2 = null;
    public boolean contextReady2 = false;
    public boolean injected2 = false;

    @Override // casino.fragments.BaseFragment
    public final void inject() {
        // Only the first call injects; injected2 turns later calls from either onAttach overload
        // into no-ops.
        if (!this.injected2) {
            this.injected2 = true;
            ((TwoFactorAuthComponent) generatedComponent()).injectTwoFactorAuthFragment((TwoFactorAuthFragment) this);
        }
    }

    public final void ensureComponentManager2() {
        if (this.componentManager2 == null) {
            this.componentManager2 = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady2 is read from Hilt's FragmentGetContextFix flag when the wrapper is
            // created and does not change afterwards.
            this.contextReady2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach. After attach it returns componentManager2, creating it on
        // first use.
        if (super.getContext() == null && !this.contextReady2) {
            return null;
        }
        ensureComponentManager2();
        return this.componentManager2;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager2();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = this.componentManager2;
        // Reattaching to a different activity while a wrapper already exists throws
        // IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager2();
        inject();
    }
}
