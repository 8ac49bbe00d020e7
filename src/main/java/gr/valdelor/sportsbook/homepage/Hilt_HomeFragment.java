/*
 * Base fragment that gives HomeFragment a Hilt context wrapper and performs its member injection
 * at most once. On attach it wraps the host context, records the flag read from
 * FragmentGetContextFix and asks the generated component to inject the fragment. getContext then
 * returns that wrapper, and onGetLayoutInflater clones the inflater onto a wrapper so views
 * inflated by the fragment get a Hilt-aware context. Both onAttach overloads run the same setup,
 * so the wrapper and the injected flag must tolerate being reached twice.
 */
package gr.valdelor.sportsbook.homepage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_HomeFragment extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Guards inject so the component injects the fragment at most once, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. While it is true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean injectionFlag = false;

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call made during injection does
            // nothing.
            injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or once the host context is gone while the flag is false.
        // With the flag true, the stored wrapper is returned instead.
        if (super.getContext() == null && !injectionFlag) {
            return null;
        }
        initHiltContext();
        return componentContext;
    }

    public final void initHiltContext() {
        // The wrapper is built only once; later calls keep the first wrapper, including on
        // re-attach.
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            injectionFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps in a Hilt wrapper around it.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = componentContext;
        // Fails when a wrapper already exists whose activity is not the one now attaching, which
        // happens if this instance is attached to a second activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        initHiltContext();
        inject();
    }

}
