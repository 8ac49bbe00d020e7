/*
 * Wires BetCopilotFragment into Hilt. On attach it wraps the host context in a
 * FragmentContextWrapper, runs member injection, and serves that wrapper from getContext and to
 * layout inflation. ensureComponentManager creates the wrapper lazily and reuses it afterwards, so
 * later callers see the same context.
 */
package gr.valdelor.sportsbook.betcopilot.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_BetCopilotFragment extends BaseFragment {
   public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager16;
   public boolean getContextDisabled;
   public boolean injected59;

   public Hilt_BetCopilotFragment() {
      this.getContextDisabled = false;
      this.injected59 = false;
   }

   public final void ensureComponentManager() {
      if (this.componentManager16 == null) {
         Context context = super.getContext();
         this.componentManager16 = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.getContextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Before attachment super.getContext() is null, and unless the get-context fix flag is
      // disabled, null is returned instead of building a wrapper around no context.
      if (super.getContext() == null && !this.getContextDisabled) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager16;
      }
   }

   @Override
   public final void inject() {
      // Both onAttach overloads call inject, so this flag limits injection to one run per
      // instance.
      if (!this.injected59) {
         this.injected59 = true;
         ((BetCopilotFragment_GeneratedInjector) this.generatedComponent()).injectBetCopilotFragment((BetCopilotFragment) this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get a context carrying the Hilt wrapper instead of the inflater's bare
      // context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager16;
      boolean sameActivity;
      // An existing wrapper must belong to this activity; attaching to a different activity makes
      // checkState throw IllegalStateException.
      if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }
}
