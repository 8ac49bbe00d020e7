/*
 * Gives StarArenaFragment a Hilt context and member injection. Both onAttach overloads call super
 * first, then build the context wrapper from the now-attached base context, then inject. The
 * wrapper is created once and shared by getContext and the layout inflater. Injection runs at most
 * once per instance.
 */
package arena.presentation.entry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_StarArenaFragment extends BaseFragment {
    /**
     * Created lazily from super.getContext(); stays null until the first attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager2;
    /**
     * Set from isFragmentGetContextFixDisabled. While true, getContext keeps returning the
     * existing wrapper even after the base context is gone.
     */
    public boolean flagEnabled = false;
    public boolean injected2 = false;

    @Override
    public final void inject() {
        // Both onAttach overloads can run for one attach, and this guard keeps injection to a
        // single call.
        if (!this.injected2) {
            this.injected2 = true;
            ((StarArenaInjector) generatedComponent()).inject((StarArenaFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach too unless flagEnabled is set.
        if (super.getContext() == null && !this.flagEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager2;
    }

    public final void ensureComponentManager() {
        if (this.componentManager2 == null) {
            Context context = super.getContext();
            this.componentManager2 = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a Hilt context wrapper so that views inflated for this fragment
        // see the component context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager2;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one its existing wrapper was made for.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
