/*
 * Saves one OutlinedProgress call's arguments, including its SingleRewardProgressWithMilestones
 * style, in final fields. invoke replays them in the same order with the Composer handed over by
 * the runtime.
 */
package com.selrinix.ui.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.selrinix.ui.rewards.models.ActiveRewardProgressState;
import com.selrinix.ui.rewards.models.RewardProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressStyleLambda implements Function2 {
   public final ActiveRewardProgressState progressState;
   public final RewardProgress.SingleRewardProgressWithMilestones progressStyle;
   public final long color;
   /**
    * Declared as a Shape despite its name, and forwarded in the fourth position.
    */
   public final Shape brush;
   public final Modifier modifier;
   public final int changedBits;

   public ProgressStyleLambda(ActiveRewardProgressState progressState, RewardProgress.SingleRewardProgressWithMilestones progressStyle, long color, Shape brush, Modifier modifier, int changedBits) {
      this.progressState = progressState;
      this.progressStyle = progressStyle;
      this.color = color;
      this.brush = brush;
      this.modifier = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // changedBits gains bit 0 so the restarted OutlinedProgress runs instead of skipping.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      RewardProgressRenderers.OutlinedProgress(this.progressState, this.progressStyle, this.color, this.brush, this.modifier, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
