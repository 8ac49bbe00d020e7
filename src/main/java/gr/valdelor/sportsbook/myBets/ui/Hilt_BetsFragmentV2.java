/*
 * Hilt base for BetsFragmentV2 that wraps the fragment's context, so injection and layout
 * inflation go through Hilt's component context. On attach it builds the wrapper once, then
 * injects the fragment through the generated component only once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views created by the fragment see the same
 * component.
 */
package gr.valdelor.sportsbook.myBets.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_BetsFragmentV2 extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from the platform flag once the wrapper exists. When true, getContext keeps returning
     * the wrapper even after the fragment is detached.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guards inject so attach runs at most once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BetsFragmentInjector) generatedComponent()).attach((BetsFragmentV2) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the fix is not disabled, getContext reports no context
        // instead of the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    public final void ensureComponentManager() {
        // The wrapper and the flag are created lazily and only once; later calls reuse them.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentContext;
        boolean attachedToSameActivity = true;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so checkState fails immediately.
        if (!(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity)) {
            attachedToSameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets inflated views resolve Hilt
        // components.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
