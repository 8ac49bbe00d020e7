/*
 * Keeps the arguments of one SegmentedProgress call and replays them when the runtime restarts
 * that call's scope. The constructor fills six final fields. invoke passes the first five back in
 * their original order, together with the runtime's Composer and refreshed flags.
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

/**
 * Restart lambda for SegmentedProgress; the unknown-progress argument is stored with the
 * others.
 */
public final class ProgressBrushLambda implements Function2 {
   public final ActiveRewardProgressState progressState;
   private final RewardProgress.RewardProgressUnknown progress;
   public final long color;
   /**
    * brush is a Shape value and goes to SegmentedProgress as a Shape.
    */
   public final Shape brush;
   public final Modifier modifier;
   public final int changedBits;

   public ProgressBrushLambda(ActiveRewardProgressState progressState, RewardProgress.RewardProgressUnknown progress, long color, Shape brush, Modifier modifier, int changedBits) {
      this.progressState = progressState;
      this.progress = progress;
      this.color = color;
      this.brush = brush;
      this.modifier = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // OR-ing in bit 0 marks the replayed call as forced, so it does not skip based on the stored
      // flags.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      // The restart passes the stored unknown-progress argument.
      RewardProgressRenderers.SegmentedProgress(this.progressState, this.progress, this.color, this.brush, this.modifier, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
