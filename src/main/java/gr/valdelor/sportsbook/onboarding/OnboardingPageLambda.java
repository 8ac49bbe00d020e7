/*
 * Stores a page's title, description and page offset and, when invoked with a composer, composes
 * OnboardingPage with them again.
 */
package gr.valdelor.sportsbook.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingPageLambda implements Function2 {
   public final String title;
   public final String description;
   public final float pageOffset;

   public OnboardingPageLambda(String title, String description, float pageOffset, int changed) {
      this.title = title;
      this.description = description;
      this.pageOffset = pageOffset;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The flags are built from the constant 1 alone, so each call hands OnboardingPage the same
      // adjusted mask.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
      OnboardingComposableKt.OnboardingPage(this.title, this.description, this.pageOffset, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
