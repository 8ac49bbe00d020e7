/*
 * Ties a bottom-sheet dialog fragment to Hilt. It builds a fragment component on first request,
 * wraps the fragment's context and layout inflater so lookups reach that component, and injects
 * LeaguePickerBottomSheetDialogFragment through LeaguePickerSheetCallback when it attaches. Both
 * onAttach overloads share componentContext and the injected flag, so whichever runs first does
 * the wrapping and injection and the other finds them done. ViewModels requested from the fragment
 * go through Hilt's factory.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LeaguePickerBottomSheetDialogFragment extends BottomSheetDialogFragment
  implements GeneratedComponentManager<Object>
{
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean disableGetContextFix = false;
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
    // Before the first attach the flag still holds its false default, so a missing base context
    // yields null. Once the flag has been read as disabled, the old wrapper is returned even when
    // the base context is gone.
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
    // Only the first caller creates the manager, and the lock stops two threads from each making
    // one.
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
      // The flag is set before injecting because androidx's super.onAttach(Context) calls
      // onAttach(Activity) when the host is an activity. That nested call injects first, and this
      // branch is then skipped.
      this.injected = true;
      ((LeaguePickerSheetCallback)generatedComponent()).injectLeaguePickerBottomSheetDialogFragment((LeaguePickerBottomSheetDialogFragment)this);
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
    // A wrapper kept from an earlier attach must belong to the same activity. Attaching to a
    // different one fails here, since ensureComponentContext never rebuilds the wrapper.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.injected)
    {
      this.injected = true;
      ((LeaguePickerSheetCallback)generatedComponent()).injectLeaguePickerBottomSheetDialogFragment((LeaguePickerBottomSheetDialogFragment)this);
    }
  }
}
