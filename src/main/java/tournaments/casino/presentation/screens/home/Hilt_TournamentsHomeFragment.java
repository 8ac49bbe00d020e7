/*
 * Provides the dependency-injection setup for the tournaments home fragment. Attaching builds a
 * Hilt context wrapper once and injects the fragment once. getContext and the cloned layout
 * inflater then serve that wrapper, so views created through them reach the fragment's component.
 * Every entry point calls initializeComponentContext before inject and before returning the
 * wrapper.
 */
package tournaments.casino.presentation.screens.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_TournamentsHomeFragment extends BaseFragment {
  /**
   * Built on the first call to initializeComponentContext and kept for the fragment's lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is created; when true, getContext still returns
   * the wrapper after the fragment detaches.
   */
  public boolean disableGetContextFix = false;

  /**
   * Keeps inject from running the component more than once across attaches.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper current = componentContext;
    // A reattach is allowed only to the activity the cached wrapper came from. Any other activity
    // fails here, because the cached wrapper and the injected fields belong to the first one.
    dagger.hilt.internal.Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Returns null while detached unless the get-context fix is disabled; otherwise the Hilt-wrapped context.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper bound to this fragment, so inflated views can reach its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls leave both unchanged.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the component call, so a nested inject call made during injection does nothing.
      injected = true;
      ((TournamentsHomeFragmentInjector) generatedComponent()).inject((TournamentsHomeFragment) this);
    }
  }
}
