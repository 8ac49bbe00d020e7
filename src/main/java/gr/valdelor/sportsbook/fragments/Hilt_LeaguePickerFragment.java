/*
 * Connects LeaguePickerFragment, a BaseFragment, to Hilt. Attaching wraps the host context for
 * getContext and for inflated views, then fills the fragment's members once via
 * LeaguePickerFragmentCallback. Both onAttach overloads call ensureComponentContext and inject,
 * and the shared wrapper and injected flag make the second call a no-op.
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

public abstract class Hilt_LeaguePickerFragment extends BaseFragment
{
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean disableGetContextFix = false;
  public boolean injected = false;

  public Hilt_LeaguePickerFragment()
  {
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
    // Returns null before any attach, because the flag defaults to false and no base context
    // exists yet.
    if ((super.getContext() == null) && (!this.disableGetContextFix))
      return null;
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public final void inject()
  {
    // Returns early on repeat calls. super.onAttach(Context) already runs onAttach(Activity),
    // which injects first, so onAttach(Context) reaches here with the flag set.
    if (this.injected)
      return;
    this.injected = true;
    ((LeaguePickerFragmentCallback)generatedComponent()).injectLeaguePickerFragment((LeaguePickerFragment)this);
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
    // Reattaching to an activity other than the wrapper's own fails here, as the wrapper is never
    // rebuilt once set.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
