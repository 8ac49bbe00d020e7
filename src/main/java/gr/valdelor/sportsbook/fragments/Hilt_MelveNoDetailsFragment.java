/*
 * Binds MelveNoDetailsFragment, a BaseBottomSheetFragment, to Hilt. It makes the fragment
 * component on first use, wraps the context and inflater so lookups go through that component, and
 * injects the fragment once via MelveNoDetailsCallback while attaching. componentContext and the
 * injected flag are shared by both onAttach overloads, so only the first to run wraps and injects.
 * ViewModels are obtained through Hilt's fragment factory.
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

public abstract class Hilt_MelveNoDetailsFragment extends BaseBottomSheetFragment
  implements GeneratedComponentManager<Object>
{
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public boolean disableGetContextFix = false;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void ensureComponentContext()
  {
    // Only the first call builds the wrapper and reads the flag, and getContext and both onAttach
    // overloads rely on that.
    if (this.componentContext == null)
    {
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext()
  {
    // Before any attach this returns null, as the flag has not yet been read and defaults to
    // false.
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
    // The lock is entered only while no manager exists, and the repeated test inside keeps a
    // racing thread from making a second one.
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
      // Set ahead of injection. super.onAttach(Context) already ran onAttach(Activity), which
      // injected, so repeat attach paths skip this.
      this.injected = true;
      ((MelveNoDetailsCallback)generatedComponent()).injectMelveNoDetailsFragment((MelveNoDetailsFragment)this);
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
    // If a wrapper already exists, its activity must be the one now attaching, or the check fails.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.injected)
    {
      this.injected = true;
      ((MelveNoDetailsCallback)generatedComponent()).injectMelveNoDetailsFragment((MelveNoDetailsFragment)this);
    }
  }
}
