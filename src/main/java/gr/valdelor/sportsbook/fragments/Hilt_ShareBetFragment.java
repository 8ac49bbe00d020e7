/*
 * Hilt base for a bottom-sheet dialog fragment that keeps its own lazily created component
 * manager. On attach it wraps the host context once, then passes the fragment, cast to
 * ShareBetFragment, to the component's onShareBetFragmentReady a single time per instance.
 * getContext and inflation reuse that wrapper. View models created without an explicit factory go
 * through Hilt's fragment factory.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_ShareBetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that a thread reading it as non-null also sees a fully built manager. It is only
     * assigned while the lock is held.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean contextDisabled = false;
    /**
     * Lock used only for the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void createComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * This method is not final, so a subclass may override it. An override that does not call
     * super loses the one-time handoff to the component.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ShareBetFragmentListener) generatedComponent()).onShareBetFragmentReady((ShareBetFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach the flag is still false and there is no host, so null is
        // returned. Once the flag is set, the wrapper is still returned after detach.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        createComponentManager();
        return this.componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the superclass default factory and serves view
        // models requested from this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists. The second check inside the
        // lock stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Not final, unlike the attach methods of the BaseFragment-based Hilt classes, so a subclass
     * extending attach must call super to keep wrapping and injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // The first attach passes with no wrapper. Because the wrapper is kept, reattaching to a
        // different activity fails with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }
}
