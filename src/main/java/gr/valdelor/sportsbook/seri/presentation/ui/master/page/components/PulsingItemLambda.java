/*
 * Wraps a TitleSubtitle call as a two-argument function. The constructor stores the modifier,
 * colour, label and description, and each invoke passes them to TitleSubtitle with the composer it
 * receives.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PulsingItemLambda implements Function2 {
   public final Modifier modifier;
   public final long color;
   public final String label;
   public final String contentDescription;

   public PulsingItemLambda(int flags, long color, Modifier modifier, String label, String contentDescription) {
      this.modifier = modifier;
      this.color = color;
      this.label = label;
      this.contentDescription = contentDescription;
   }

   /**
    * The first argument is cast to Composer. The second must be a non-null Integer, or the cast or
    * the getClass call throws. The method returns Unit after TitleSubtitle runs.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The changed mask is ignored, and RecomposeScopeImplKt.updateChangedFlags(1) is passed instead. TitleSubtitle therefore always
      // gets the same fixed flag, whatever the caller sent.
      TitleSubtitleKt.TitleSubtitle(RecomposeScopeImplKt.updateChangedFlags(1), this.color, composer, this.modifier, this.label, this.contentDescription);
      return Unit.INSTANCE;
   }
}
