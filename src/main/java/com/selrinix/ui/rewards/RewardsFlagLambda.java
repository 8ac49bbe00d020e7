/*
 * Replays an ExpandCollapseIcon call with the stored enabled value when the runtime restarts its
 * scope. Bit 0 is added to the stored flags so the replay counts as forced and does not skip.
 */
package com.selrinix.ui.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsFlagLambda implements Function2 {
   public final int changedBits;
   public final boolean enabled;

   public RewardsFlagLambda(boolean enabled, int changedBits) {
      this.enabled = enabled;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      ActiveRewardExpandableCardKt.ExpandCollapseIcon(this.enabled, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
