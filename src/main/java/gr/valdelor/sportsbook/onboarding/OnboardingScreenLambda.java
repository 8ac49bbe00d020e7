/*
 * Content for the onboarding screen: it composes Onboarding for the stored data with a close
 * callback bound to the fragment. The callback is kept in the composer's remembered slot, so the
 * same object is reused across recompositions until the fragment instance changes.
 */
package gr.valdelor.sportsbook.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class OnboardingScreenLambda implements Function2 {
   public final Onboarding.OnboardingSimple onboarding;
   public final OnboardingFragment fragment;

   public OnboardingScreenLambda(Onboarding.OnboardingSimple onboarding, OnboardingFragment fragment) {
      this.onboarding = onboarding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Only the low two bits of changed decide: with 2 the first argument is false and the
      // composer may skip; with 0, 1 or 3 the body runs.
      if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ComposerKt.sourceInformationMarkerStart(composer, 997060281, "");
         OnboardingFragment fragment = this.fragment;
         boolean fragmentChanged = composer.changedInstance(fragment);
         Object cached = composer.rememberedValue();
         // A new function reference bound to the fragment and named onCloseClicked is built only
         // when the fragment differs from the last one or the slot is still empty, and is then
         // stored for later passes.
         if(fragmentChanged || cached == Composer.Companion.getEmpty()) {
            OnboardingFragment$onCreateView$1$1$1$1$1 closeAction = new OnboardingFragment$onCreateView$1$1$1$1$1(0, fragment,
                  OnboardingFragment.class, "onCloseClicked", "onCloseClicked()V", 0);
            composer.updateRememberedValue(closeAction);
            cached = closeAction;
         }

         KFunction closeFunction = (KFunction)cached;
         // Closes the marker opened before the remembered read, before Onboarding is composed.
         ComposerKt.sourceInformationMarkerEnd(composer);
         Function0 onClose = (Function0)closeFunction;
         // Onboarding receives a flag mask of 0.
         OnboardingComposableKt.Onboarding(this.onboarding, onClose, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
