/*
 * Stores the arguments of one ActiveRewardCard call and replays them on restart. The constructor
 * takes state, modifier, enabled, onClick in the order of the call in invoke, not the order the
 * fields are declared, so a change to either side must keep them aligned.
 */
package com.selrinix.ui.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.rewards.models.ActiveRewardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardsContentLambda implements Function2 {
   public final Function0 onClick;
   public final ActiveRewardModel state;
   public final Modifier modifier;
   public final boolean enabled;
   public final int changedBits;
   public final int changedBitsTwo;

   public RewardsContentLambda(ActiveRewardModel state, Modifier modifier, boolean enabled, Function0 onClick, int changedBits, int changedBitsTwo) {
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedBits = changedBits;
      this.changedBitsTwo = changedBitsTwo;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Only the first flags word gains the force bit; changedBitsTwo is passed through untouched.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      ActiveRewardCardKt.ActiveRewardCard(this.state, this.modifier, this.enabled, this.onClick, composer, updatedChanged, this.changedBitsTwo);
      return Unit.INSTANCE;
   }
}
