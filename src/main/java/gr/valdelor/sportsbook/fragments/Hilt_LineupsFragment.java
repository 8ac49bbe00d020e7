/*
 * Hooks LineupsFragment, a plain androidx Fragment, into Hilt. It creates the fragment component
 * on first demand, wraps the context and layout inflater so lookups pass through that component,
 * and hands ViewModel creation to Hilt's factory. Attaching marks the fragment injected and casts
 * the component to FragmentMarker, but sets no members. Both onAttach overloads share the wrapper
 * and the flag, so only the first does the work.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LineupsFragment extends Fragment
  implements GeneratedComponentManager<Object>
{
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Written once under componentLock. Because it is volatile, later calls to generatedComponent
   * can skip the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean disableGetContextFix = false;
  public final Object componentLock = new Object();
  public boolean injected = false;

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
    // Yields null until attach supplies a base context, since the flag is still false then.
    if ((super.getContext() == null) && (!this.disableGetContextFix))
      return null;
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Passes the superclass default factory to Hilt, which returns the factory used for ViewModels
    // requested from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent()
  {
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
      this.injected = true;
      // This cast fails if the component does not implement FragmentMarker, so attaching still
      // checks the component type even though nothing is injected.
      FragmentMarker injector = (FragmentMarker)generatedComponent();
      LineupsFragment fragment = (LineupsFragment)this;
      // nothing to inject; only the component is checked for null
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater into a wrapper tied to this fragment so inflated views can look up the
    // fragment's component.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
    // A wrapper from an earlier attach must belong to this same activity, otherwise the check
    // fails.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.injected)
    {
      this.injected = true;
      FragmentMarker injector = (FragmentMarker)generatedComponent();
      LineupsFragment fragment = (LineupsFragment)this;
      // nothing to inject; only the component is checked for null
      injector.getClass();
    }
  }
}
