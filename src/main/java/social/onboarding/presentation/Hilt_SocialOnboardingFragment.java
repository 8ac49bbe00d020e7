/*
 * Adds Hilt injection to a bottom-sheet fragment. It lazily builds one FragmentComponentManager,
 * injects the fragment once on first attach, and wraps the fragment's context, layout inflater and
 * default view-model factory so they resolve through the Hilt component. Injection casts this to
 * SocialOnboardingFragment, so any other subclass fails with ClassCastException at attach.
 */
package social.onboarding.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import social.onboarding.helpers.AnimatedConfigurableBottomSheet;

public abstract class Hilt_SocialOnboardingFragment<T extends androidx.viewbinding.ViewBinding>
extends AnimatedConfigurableBottomSheet<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean disableGetContextFix = false;
  public volatile FragmentComponentManager generatedComponentManager;
  public final Object generatedComponentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field builds the manager at most once, even when
    // several threads ask for the component first.
    if (generatedComponentManager == null) {
      synchronized (generatedComponentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // Fails with IllegalStateException when a wrapper already exists but belongs to a different
    // activity than the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // Both onAttach overloads may run for one attach, so the injected flag keeps injectFragment to
    // a single call.
    if (!injected) {
      injected = true;
      ((SocialOnboardingFragmentInjector) generatedComponent()).injectFragment(
          (SocialOnboardingFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((SocialOnboardingFragmentInjector) generatedComponent()).injectFragment(
          (SocialOnboardingFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only when the wrapper is created and is not refreshed on later attaches.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While the fragment is detached the base context is null, and null is returned unless the
    // flag disables this check, in which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
