/*
 * Holds a count and a changed-flag mask, and on each call with a composer draws CountLabel for
 * that count, so the label can be composed again later from the same input.
 */
package gr.valdelor.sportsbook.mylive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HolderContentLambda implements Function2 {
   public final int count;
   public final int changed;

   public HolderContentLambda(int count, int changed) {
      this.count = count;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The lowest bit is always set before the mask is adjusted, e.g. a stored 4 goes into
      // updateChangedFlags as 5.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      CollapsibleSectionKt.CountLabel(this.count, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
