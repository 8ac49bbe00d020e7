/*
 * Hilt base for HomeFragmentRefactoring. It wraps the host context on attach, hands the fragment
 * to the generated component's onHomeRefactoringBound at most once, and serves the wrapper from
 * getContext. onGetLayoutInflater rebinds the inflater to a Hilt wrapper so inflated views see it.
 * Context creation must come before injection in both onAttach overloads, because the component is
 * reached through the wrapped context.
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

public abstract class Hilt_HomeFragmentRefactoring extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True once the fragment has been handed to the component. It is never reset, so re-attaching
     * does not inject again.
     */
    public boolean injected = false;
    /**
     * Recorded from FragmentGetContextFix when the wrapper is created; when true, getContext
     * returns the stored wrapper even without a host context.
     */
    public boolean injectionFlag = false;


    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the call, so a nested inject during binding returns at once.
            injected = true;
            ((HomeFragmentRefactoringCallback) generatedComponent()).onHomeRefactoringBound((HomeFragmentRefactoring) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false the result is null. Otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !injectionFlag) {
            return null;
        }
        initHiltContext();
        return componentContext;
    }

    public final void initHiltContext() {
        // Created lazily and kept; repeated calls from getContext and both onAttach overloads
        // reuse the first wrapper.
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
        // Clones the inflater onto a Hilt wrapper of itself, so inflated views get the wrapped
        // context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = componentContext;
        // Rejects attaching to an activity other than the one the existing wrapper belongs to. A
        // null wrapper, meaning first attach, always passes.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        initHiltContext();
        inject();
    }
}
