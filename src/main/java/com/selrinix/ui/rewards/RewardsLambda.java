/*
 * One restart lambda shared by two composables with the same parameter shape. classId 0 replays
 * ActiveRewardCardCounter and any other value replays BetBuilderCardsKt.SelectionFlag, each with
 * the stored modifier, title and selected.
 */
package com.selrinix.ui.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.foryou.ui.bets.BetBuilderCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsLambda implements Function2 {
   // Selects which composable this restart lambda re-invokes.
   public final int classId;
   public final Modifier modifier;
   public final String title;
   public final boolean selected;

   /**
    * Constructor for the ActiveRewardCardCounter restart path; the changed value is accepted but
    * not stored, so re-invocation always passes RecomposeScopeImplKt.updateChangedFlags(1).
    */
   public RewardsLambda(Modifier modifier, String title, boolean selected, int changed) {
      this.classId = 0;
      this.modifier = modifier;
      this.title = title;
      this.selected = selected;
   }

   /**
    * Sets classId 1 for the SelectionFlag path and also drops changed. Both constructors take the
    * same four types, so the argument order alone decides which composable gets replayed.
    */
   public RewardsLambda(boolean selected, String title, Modifier modifier, int changed) {
      this.classId = 1;
      this.selected = selected;
      this.title = title;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int id = this.classId;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      switch (id) {
         case 0:
            // The flags are rebuilt from 1 alone, so the replayed call is forced and none of the
            // caller's bits carry over.
            ActiveRewardCardCounterKt.ActiveRewardCardCounter(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.selected);
            return Unit.INSTANCE;
         default:
            BetBuilderCardsKt.SelectionFlag(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.selected);
            return Unit.INSTANCE;
      }
   }
}
