/*
 * Hilt base for LiveEventPickerBottomSheetFragment that wraps the fragment's context for
 * dependency lookup and injects the fragment once when it is attached. Both onAttach overloads
 * first build the context wrapper, then call inject on the generated component cast to
 * LiveEventPickerInjector, guarded by injectedOnAttach. getContext and onGetLayoutInflater hand
 * out the wrapper instead of the raw context, and generatedComponent lazily creates the component
 * manager under a lock.
 */
package gr.valdelor.sportsbook.live;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment;

public abstract class Hilt_LiveEventPickerBottomSheetFragment extends BaseBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on first attach and reused afterwards; it wraps the context from the parent class.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected = false;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully assigned manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    public final void initComponentManager(){
        if(this.componentManager == null){
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records Hilt's flag; when true, getContext keeps returning the wrapper even when the
            // parent context is null.
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Context getContext() {
        // Without a parent context and with the flag false there is nothing to wrap, so null is
        // returned.
        if(super.getContext() == null && !this.injected){
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock.
        if(this.generatedComponentManager == null){
            Object object = this.componentLock;
            synchronized (object) {
                if(this.generatedComponentManager == null){
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // Injection happens at most once per instance even though both onAttach overloads reach
        // here.
        if(!this.injectedOnAttach){
            this.injectedOnAttach = true;
            ((LiveEventPickerInjector)this.generatedComponent()).inject((LiveEventPickerBottomSheetFragment)this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the wrapped context so inflated views see the same component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException when an instance whose wrapper was built for one activity
        // is attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if(!this.injectedOnAttach){
            this.injectedOnAttach = true;
            ((LiveEventPickerInjector)this.generatedComponent()).inject((LiveEventPickerBottomSheetFragment)this);
        }
    }
}
