/*
 * Gives a BaseFragment subclass its dependencies once, when it is attached. The inject override
 * passes the concrete subclass to the visit method of the component from generatedComponent(). The
 * context wrapper is created before injection on both attach paths and is then kept. getContext
 * and onGetLayoutInflater return wrappers around this fragment.
 */
package casino.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_EvdeNexFragment extends BaseFragment {
    /**
     * Null until initContextWrapper first runs, and unchanged after that.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Decides whether getContext returns null after detach; it is read when the wrapper is built.
     */
    public boolean contextFixDisabled = false;
    public boolean injected = false;

    /**
     * The flag is set before visit runs, so repeated calls from either onAttach overload return at
     * once.
     */
    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((EvdeNexFragmentCallback) generatedComponent()).visit((EvdeNexFragment) this);
    }

    /**
     * Wraps the current base context and reads the flag, only while the wrapper is still null.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, with the fix enabled, this returns null rather than the kept
        // wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) can call onAttach(Activity), so inject may already
        // have run by the time the next line calls it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the inflater with a wrapper of this fragment so that inflated views can find its
        // component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an attach to a different activity makes sameActivity false. That
        // result goes to Preconditions.checkState together with the message.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // Throws when a kept fragment is attached to a different activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
