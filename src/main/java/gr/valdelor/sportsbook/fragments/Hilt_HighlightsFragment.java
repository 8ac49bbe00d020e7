/*
 * Hilt layer for the highlights fragment above BaseFragment. Attach wraps the context and calls
 * inject(), which delivers this fragment once per instance to
 * HighlightsFragmentCallback.bindHighlightsFragment through the inherited component.
 * onAttach(Context) is left non-final so a subclass can extend it, but inject, getContext,
 * inflation and onAttach(Activity) are fixed.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_HighlightsFragment extends BaseFragment {
    public boolean highlightsInjected = false;
    public ViewComponentManager.FragmentContextWrapper highlightsComponentContext;
    /**
     * Set together with the wrapper; it controls whether getContext returns null or the cached
     * wrapper after detach.
     */
    public boolean highlightsContextFlag = false;

    public final void initHighlightsComponentContext() {
        if (highlightsComponentContext == null) {
            highlightsComponentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            highlightsContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The first caller injects; later calls from the other attach overload or from a subclass
        // return at once.
        if (!highlightsInjected) {
            highlightsInjected = true;
            ((HighlightsFragmentCallback) generatedComponent()).bindHighlightsFragment((HighlightsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !highlightsContextFlag) {
            return null;
        }
        initHighlightsComponentContext();
        return highlightsComponentContext;
    }

    /**
     * A subclass overriding this must call super, so that the wrapper is built and injection runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initHighlightsComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.highlightsComponentContext;
        // Checks that any wrapper already cached was created for this same activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHighlightsComponentContext();
        inject();
    }
}
