/*
 * Gives the mission details fragment its Dagger Hilt wiring. On attach it creates a context
 * wrapper tied to this fragment, then injects the fragment's fields once through the generated
 * component. getContext and the layout inflater both hand out that wrapper, so views and lookups
 * resolve against the fragment's component. The wrapper must exist before inject or getContext use
 * it, and ensureComponentManager creates it on first need to guarantee that.
 */
package gr.valdelor.sportsbook.fragments.missions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import casino.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_SbMissionDetailsFragment extends BaseFragment {

  /**
   * Created by ensureComponentManager and kept from then on; onAttach(Activity) also reads it to
   * check that a repeated attach targets the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean contextEverCreated = false;
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  public final void ensureComponentManager() {
    if (this.componentManager == null) {
      this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the Hilt flag result so getContext can still return the wrapper after the host
      // context is gone.
      this.contextEverCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned only when the host context is absent and the flag stored when the wrapper
    // was created was false, or no wrapper was ever created.
    if (super.getContext() == null && !this.contextEverCreated) {
      return null;
    }
    ensureComponentManager();
    return this.componentManager;
  }

  @Override
  public final void inject() {
    if (!this.injected) {
      // The flag is set before injecting, so the second onAttach path or a repeated attach does
      // not inject again.
      this.injected = true;
      ((SbMissionDetailsFragmentInjector) generatedComponent()).injectFragment((SbMissionDetailsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with the wrapper makes views inflated for this fragment see the
    // Hilt-aware context.
    return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentManager;
    // Fails when a wrapper from an earlier attach resolves to a different activity than the one
    // now passed; a first attach, with no wrapper yet, always passes.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
