package gr.valdelor.sportsbook.betting.ui.bookcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base sheet that wires Hilt injection; componentManager, contextChecked and injected are only set
 * on attach paths.
 */
public abstract class Hilt_BettingBookCodeBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    // Component state management
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextChecked = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    /**
     * Initializes the Hilt component context if not already initialized.
     */
    public final void initializeComponentContext() {
        // The wrapped context is created once, and later attaches reuse it.
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Gets the context associated with this fragment.
     * If the context is not yet initialized, the component context will be initialized and returned.
     *
     * @return The Context associated with this fragment, or null if not available.
     */
    @Override
    public final Context getContext() {
        // This returns null before attach, unless the flag read at context setup allowed
        // continuing.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            initializeComponentContext();
            return componentManager;
        }
    }

    /**
     * Gets the ViewModelProvider.Factory for obtaining ViewModels associated with this fragment.
     *
     * @return The ViewModelProvider.Factory instance.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory, so ViewModels can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gets the generated component, creating the Hilt component manager first if needed.
     * The manager is created using double-checked locking to ensure thread safety.
     *
     * @return The generated component.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second check under the lock mean the component manager is
        // built only once.
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Called when the fragment is attached to a context.
     * This method initializes the component context and performs component injection.
     *
     * @param context The context to which the fragment is being attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag keeps injection from running twice when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            ((BookCodeSheetInjector) generatedComponent()).inject((BettingBookCodeBottomSheet) this);
        }
    }

    /**
     * Called to get the LayoutInflater for this fragment.
     * This method clones the inflater in the component context.
     *
     * @param savedInstanceState A Bundle containing the fragment's previously saved state.
     * @return A LayoutInflater to inflate the layout for this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts are inflated with the Hilt-wrapped context rather than the raw one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Called when the fragment is first attached to an activity.
     * This method initializes the component context and performs component injection.
     * Includes a check to ensure that the component manager is correctly managing the context.
     *
     * @param activity The activity to which the fragment is being attached.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper provider = this.componentManager;
        // Attaching again to a different activity fails this check, since the component keeps its
        // first context.
        dagger.hilt.internal.Preconditions.checkState(provider == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(provider) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((BookCodeSheetInjector) generatedComponent()).inject((BettingBookCodeBottomSheet) this);
        }
    }

}
