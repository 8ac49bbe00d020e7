/*
 * Stores the arguments of one ExpandableActiveRewardCard call, including the enabled and
 * highlighted booleans, and replays them when the runtime restarts that scope.
 */
package com.selrinix.ui.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.rewards.models.ActiveRewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsToggleLambda implements Function2 {
   public final ActiveRewardModel state;
   public final Modifier modifier;
   public final boolean enabled;
   /**
    * highlighted is passed right after enabled. Swapping the two booleans would still compile, so
    * their order matters.
    */
   public final boolean highlighted;
   public final int changedBits;
   public final int changedBitsTwo;

   public RewardsToggleLambda(ActiveRewardModel state, Modifier modifier, boolean enabled, boolean highlighted, int changedBits, int changedBitsTwo) {
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.highlighted = highlighted;
      this.changedBits = changedBits;
      this.changedBitsTwo = changedBitsTwo;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 0 is added to changedBits so the replay is forced; changedBitsTwo is passed as stored,
      // in the last position.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      ActiveRewardExpandableCardKt.ExpandableActiveRewardCard(this.state, this.modifier, this.enabled, this.highlighted, composer, updatedChanged, this.changedBitsTwo);
      return Unit.INSTANCE;
   }
}
