/*
 * Joins LiveEventIncidentsFragment, built on BaseBottomSheetFragment, to Hilt. A fragment
 * component is made on first request, the context and layout inflater are wrapped so lookups reach
 * it, and the members are injected once through LiveEventIncidentsCallback on attach. ViewModels
 * come from Hilt's factory built from the default one. The wrapper and injected flag are shared by
 * both onAttach overloads, so the first to run does the work.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LiveEventIncidentsFragment extends BaseBottomSheetFragment
  implements GeneratedComponentManager<Object>
{
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean disableGetContextFix = false;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void ensureComponentContext()
  {
    // Runs its body only once, so the flag read here and the wrapper's host stay fixed for this
    // instance.
    if (this.componentContext == null)
    {
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext()
  {
    // Returns null before the first attach, because the flag still holds its false default.
    if ((super.getContext() == null) && (!this.disableGetContextFix))
      return null;
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent()
  {
    // Checked again inside the lock so two threads racing past the first check do not build two
    // managers.
    if (this.componentManager == null)
      synchronized (this.componentLock)
      {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this);
      }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureComponentContext();
    if (!this.injected)
    {
      // Marked before injecting. androidx's super.onAttach(Context) calls onAttach(Activity),
      // which injects first, so this branch is skipped afterwards.
      this.injected = true;
      ((LiveEventIncidentsCallback)generatedComponent()).injectLiveEventIncidentsFragment((LiveEventIncidentsFragment)this);
    }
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
    // A wrapper left from an earlier attach must name this same activity, and a different one
    // fails the check.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.injected)
    {
      this.injected = true;
      ((LiveEventIncidentsCallback)generatedComponent()).injectLiveEventIncidentsFragment((LiveEventIncidentsFragment)this);
    }
  }
}
