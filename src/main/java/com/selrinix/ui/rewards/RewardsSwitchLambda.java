/*
 * A restart lambda that serves either FilledProgress (classId 0) or TabComposables.TabsRow
 * (classId 1). The untyped value and state fields hold the shape and progress state in the first
 * case, and the tabs model and tab content in the second. invoke casts them back according to
 * classId, and each branch adds bit 0 to the stored flags before replaying.
 */
package com.selrinix.ui.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.selrinix.ui.rewards.models.ActiveRewardProgressState;
import com.selrinix.ui.rewards.models.RewardProgress;

import common.composables.tabs.TabComposables;
import common.composables.tabs.TabsRowUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsSwitchLambda implements Function2 {
   // Selects which composable this restart lambda re-invokes.
   public final int classId;
   public final long color;
   /**
    * Holds a Shape when classId is 0 and a TabsRowUiModel otherwise. The casts in invoke throw
    * ClassCastException if this ever disagrees with classId.
    */
   public final Object value;
   public final Modifier modifier;
   public final Object state;
   public final int changedBits;
   private final RewardProgress.RewardProgressEmpty progress;

   /**
    * The progress argument is stored with the others, and invoke passes it on.
    */
   public RewardsSwitchLambda(RewardProgress.RewardProgressEmpty progress, long color, Shape brush, Modifier modifier, ActiveRewardProgressState progressState, int changedBits) {
      this.classId = 0;
      this.progress = progress;
      this.color = color;
      this.value = brush;
      this.modifier = modifier;
      this.state = progressState;
      this.changedBits = changedBits;
   }

   /**
    * progress stays null on this path because the TabsRow branch never reads it.
    */
   public RewardsSwitchLambda(TabsRowUiModel tabsModel, Modifier modifier, Function2 tabContent, long color, int changedBits) {
      this.classId = 1;
      this.progress = null;
      this.value = tabsModel;
      this.modifier = modifier;
      this.state = tabContent;
      this.color = color;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any classId other than 0 takes the tabs branch; the constructors only ever set 0 or 1.
      switch (this.classId) {
         case 0: {
            Shape brush = (Shape) this.value;
            ActiveRewardProgressState progressState = (ActiveRewardProgressState) this.state;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // FilledProgress receives the stored empty-progress argument on restart.
            RewardProgressRenderers.FilledProgress(this.progress, this.color, brush, this.modifier, progressState, composer, updatedChanged);
            return Unit.INSTANCE;
         }
         default: {
            TabsRowUiModel tabsModel = (TabsRowUiModel) this.value;
            Function2 tabContent = (Function2) this.state;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // Here color goes after the tab content, unlike its second position in the
            // FilledProgress call.
            TabComposables.TabsRow(tabsModel, this.modifier, tabContent, this.color, composer, updatedChanged);
            return Unit.INSTANCE;
         }
      }
   }
}
