/*
 * Base for OnboardingFragment that sets up Hilt injection. On attach it wraps the host context in
 * a FragmentContextWrapper once, then injects the fragment once through
 * OnboardingFragmentInjector. getContext and the layout inflater both hand out wrapped contexts.
 * The fields componentContext, getContextFired and injected are shared state that lets the attach
 * callbacks run more than once without repeating work.
 */
package gr.valdelor.sportsbook.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import gr.valdelor.sportsbook.fragments.BaseFragment;

public abstract class Hilt_OnboardingFragment extends BaseFragment {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean getContextFired = false;
   public boolean injected = false;

   @Override
   public final void inject() {
      // The injected flag limits injection to once per instance, even though both onAttach
      // overloads call inject.
      if(!this.injected) {
         this.injected = true;
         ((OnboardingFragmentInjector)this.generatedComponent()).injectOnboardingFragment((OnboardingFragment)this);
      }
   }

   @Override
   public final Context getContext() {
      // With no base context and getContextFired false, null is returned. Once the flag is true,
      // the method goes on to the wrapper even when the base context is null.
      if(super.getContext() == null && !this.getContextFired) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentContext;
   }

   public final void ensureComponentManager() {
      if(this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         // getContextFired takes the value isFragmentGetContextFixDisabled reports for the base
         // context, and it decides getContext's result after that context is gone.
         this.getContextFired = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned onto a wrapper so views inflated for this fragment receive the
      // wrapped context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
      // If a wrapper already exists, its activity must be the one now attaching; otherwise
      // checkState fails with this message.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }
}
