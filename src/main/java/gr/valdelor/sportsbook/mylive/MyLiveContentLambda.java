/*
 * A single restart lambda type serving two composables, chosen by kind according to the
 * constructor used. The modifier form replays LiveOverviewEmptyHolder.emptyHolder, and the list
 * form replays TabsLayoutKt.TabRowItem. The meanings of first, second and captured depend on the
 * kind.
 */
package gr.valdelor.sportsbook.mylive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.tabs.TabsLayoutKt;

public final class MyLiveContentLambda implements Function2 {
   // 0 renders the empty holder, 1 renders the tab row item
   public final int kind;
   /**
    * For kind 0, first is the text resource and second the icon resource; for kind 1, first is
    * TabRowItem's int argument and second its flag mask.
    */
   public final int first;
   public final int second;
   public final Object captured;

   public MyLiveContentLambda(int first, int second, int changed, Modifier modifier) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.captured = modifier;
   }

   public MyLiveContentLambda(int first, int second, List cards) {
      this.kind = 1;
      this.captured = cards;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0 -> {
            Modifier modifier = (Modifier)this.captured;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // This branch builds its flags from the constant 1 alone.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
            LiveOverviewEmptyHolder.emptyHolder(modifier, this.first, this.second, composer, updatedChanged);
            return Unit.INSTANCE;
         }
         // Any kind other than 0 lands here; the list constructor is the only one that sets
         // another kind, and it sets 1.
         default -> {
            List cards = (List)this.captured;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // In the list branch second serves as the flag mask, OR'd with 1 before adjustment; a
            // second of 8 goes in as 9.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
            TabsLayoutKt.TabRowItem(cards, this.first, composer, updatedChanged);
            return Unit.INSTANCE;
         }
      }
   }
}
