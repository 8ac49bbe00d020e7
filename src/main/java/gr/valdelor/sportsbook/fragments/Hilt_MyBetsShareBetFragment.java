/*
 * Adds Hilt injection to MyBetsShareBetFragment on top of ShareBetFragment. Attaching wraps the
 * host context for getContext and inflated views, and injects the fragment once via
 * MyBetsShareBetCallback through the overridden inject. Both onAttach overloads run
 * ensureComponentContext and inject, sharing the wrapper and injected flag, so only the first one
 * acts.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_MyBetsShareBetFragment extends ShareBetFragment
{
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean disableGetContextFix = false;
  public boolean injected = false;

  @Override
  public final void inject()
  {
    if (this.injected)
      return;
    // Set before the callback so repeated calls, including the nested one from
    // super.onAttach(Context), inject only once.
    this.injected = true;
    ((MyBetsShareBetCallback)generatedComponent()).injectMyBetsShareBetFragment((MyBetsShareBetFragment)this);
  }

  public final void ensureComponentContext()
  {
    if (this.componentContext == null)
    {
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext()
  {
    // Returns null whenever the base context is missing and the flag was not read as disabled,
    // which holds before the first attach.
    if ((super.getContext() == null) && (!this.disableGetContextFix))
      return null;
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
    // Reattaching to a different activity fails here since the first wrapper is kept.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
