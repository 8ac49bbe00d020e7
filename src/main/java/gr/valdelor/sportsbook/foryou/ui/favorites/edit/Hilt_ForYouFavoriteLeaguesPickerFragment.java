/*
 * Hilt base for the favorite-leagues picker bottom sheet. On attach it wraps the host context,
 * builds one fragment component on first request and injects the subclass once. getContext, the
 * layout inflater and the default ViewModel factory all route through that wrapper or component.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment;

public abstract class Hilt_ForYouFavoriteLeaguesPickerFragment extends BaseBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set together with the wrapper. When true, getContext keeps returning the cached wrapper
     * after the real context becomes null.
     */
    public boolean contextFlag;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextFlag can only be true once componentContext exists. So null comes back before
        // attach, or after detach when the flag is false.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created even if threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // Super runs first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initComponentContext();
        // Both onAttach overloads may run for one attach, and the flag limits injection to one
        // call. That call needs this object to be a ForYouFavoriteLeaguesPickerFragment and the
        // component to implement the injector, or a cast fails.
        if (!injected) {
            injected = true;
            ((FavoriteLeaguesPickerInjector) generatedComponent()).inject((ForYouFavoriteLeaguesPickerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise the
        // check fails with the message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FavoriteLeaguesPickerInjector) generatedComponent()).inject((ForYouFavoriteLeaguesPickerFragment) this);
        }
    }
}
