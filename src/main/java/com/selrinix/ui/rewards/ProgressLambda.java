/*
 * Holds the six arguments of one TintedProgress call, with a SingleRewardProgress as its
 * configuration, and re-issues that call with the runtime's Composer whenever the restart scope is
 * invalidated.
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

public final class ProgressLambda implements Function2 {
   public final ActiveRewardProgressState progressState;
   /**
    * Passed second, right after progressState, matching the parameter order of TintedProgress.
    */
   public final RewardProgress.SingleRewardProgress progressConfig;
   public final long color;
   public final Shape brush;
   public final Modifier modifier;
   public final int changedBits;

   public ProgressLambda(ActiveRewardProgressState progressState, RewardProgress.SingleRewardProgress progressConfig, long color, Shape brush, Modifier modifier, int changedBits) {
      this.progressState = progressState;
      this.progressConfig = progressConfig;
      this.color = color;
      this.brush = brush;
      this.modifier = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Setting bit 0 forces the replay; the rest of changedBits keeps the flags recorded by the
      // original call.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      RewardProgressRenderers.TintedProgress(this.progressState, this.progressConfig, this.color, this.brush, this.modifier, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
