/*
 * Hilt base class for DetailedInfoFragment on top of BaseFragment. It creates the wrapped
 * component context once and returns it from getContext and the cloned layout inflater. Injection
 * runs through inject(), which the injected flag guards, so both attach overloads can call it
 * safely.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_DetailedInfoFragment extends BaseFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFlag = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so null is returned unless
        // contextFlag was set when the wrapper was first created.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // Built only once; later attaches reuse this wrapper, which is why onAttach(Activity)
        // checks that the activity is unchanged.
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        // Idempotent: the first call sets injected and casts generatedComponent() to
        // DetailedInfoFragmentInjector, and every later call does nothing.
        if (!this.injected) {
            this.injected = true;
            ((DetailedInfoFragmentInjector) generatedComponent()).inject((DetailedInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes inflated views resolve the Hilt context rather
        // than the plain host.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails when an existing wrapper belongs to a different activity, since that wrapper would
        // keep pointing at the old host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
