package social.onboarding.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b1;

import dagger.hilt.android.internal.managers.e;
import dagger.hilt.android.internal.managers.h;

import social.onboarding.helpers.AnimatedConfigurableBottomSheet;

public abstract class Hilt_SocialOnboardingFragment<T extends androidx.viewbinding.a_2>
extends AnimatedConfigurableBottomSheet<T> implements dagger.hilt.internal.b_2 {
  public h.a_2 componentContext;
  public boolean disableGetContextFix = false;
  public volatile e generatedComponentManager;
  public final Object generatedComponentManagerLock = new Object();
  public boolean injected = false;

  /**
   * Double-checked lazy creation; the volatile field makes the published manager visible across
   * threads.
   */
  @Override
  public final Object n1() {
    if (generatedComponentManager == null) {
      synchronized (generatedComponentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new e(this);
        }
      }
    }
    return generatedComponentManager.n1();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    h.a_2 wrappedActivity = componentContext;
    // Fails if the fragment is reattached to a different activity, since the injected graph is
    // tied to the first one.
    androidx.compose.ui.input.key.h.g(
        wrappedActivity == null || e.b(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // The injected flag keeps injection to once, even though both onAttach overloads can run.
    if (!injected) {
      injected = true;
      ((SocialOnboardingFragmentInjector) n1()).injectFragment(
          (SocialOnboardingFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((SocialOnboardingFragmentInjector) n1()).injectFragment(
          (SocialOnboardingFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped so views inflated by this fragment resolve the fragment's component
    // context.
    return inflater.cloneInContext(new h.a_2(inflater, this));
  }

  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = new h.a_2(super.getContext(), this);
      // The flag is read once together with the wrapper, so it is fixed for the fragment's life.
      disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, unless the flag is set; in that case the wrapper from the first
    // attach is kept.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final b1.c getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be created for this fragment.
    return dagger.hilt.android.internal.lifecycle.a_2
        .a(this, super.getDefaultViewModelProviderFactory());
  }
}
