/*
 * Plugs LiveEventStatisticsFragment, a BaseBottomSheetFragment, into Hilt. It creates a fragment
 * component lazily, wraps the host context and layout inflater so that lookups reach it, and
 * injects the fragment once through LiveEventStatisticsCallback during attach. The two onAttach
 * overloads share componentContext and the injected flag, letting whichever runs second skip both
 * steps. ViewModel requests use the factory Hilt derives from the default one.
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

public abstract class Hilt_LiveEventStatisticsFragment extends BaseBottomSheetFragment
  implements GeneratedComponentManager<Object>
{
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean disableGetContextFix = false;
  /**
   * Volatile so a thread skipping the lock in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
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
    // Returns null until the base context exists. After the flag has been read as disabled, the
    // old wrapper is returned even without a base context.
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
    // Double-checked: the lock is taken only while the manager is still null, and the inner test
    // stops a second build.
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
      // Set first so the nested onAttach(Activity) from super.onAttach(Context) and this overload
      // inject only once between them.
      this.injected = true;
      ((LiveEventStatisticsCallback)generatedComponent()).injectLiveEventStatisticsFragment((LiveEventStatisticsFragment)this);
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
    // Reattaching to a different activity fails here because the wrapper from the first attach is
    // kept.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.injected)
    {
      this.injected = true;
      ((LiveEventStatisticsCallback)generatedComponent()).injectLiveEventStatisticsFragment((LiveEventStatisticsFragment)this);
    }
  }
}
