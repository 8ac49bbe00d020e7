/*
 * Renders one of nine fixed composables, chosen by variant, each receiving only the stored
 * modifier. Variants 0 to 7 map to specific placeholders, skeletons, dividers and titles, and any
 * other value falls through to BadgeInfo. invoke ignores the incoming changed flags and computes
 * its own, so these children are always forced to recompose.
 */
package arena.presentation.components.listingCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.missions.CasinoMissionInnerScreenSkeletonKt;
import common.composables.composite.howtoplay.HowToPlaySkeletonKt;
import common.composables.rewards.RewardsComposables;
import gr.valdelor.sportsbook.ui.composables.TeamTabComposables;
import master.common.ui.MasterDividerKt;
import social.singlePost.presentation.components.CommentsTitleKt;
import social.ui.components.profile.highlights.badges.BadgeInfoKt;

import com.selrinix.login.common.ui.LoginOrDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListingCardIconLambda implements Function2 {
   public final int variant;
   public final Modifier modifier;

   /**
    * changed is not stored; only the variant and modifier reach invoke.
    */
   public ListingCardIconLambda(Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      // Out-of-range and negative variants are not rejected; they render BadgeInfo.
      switch(variant) {
      case 0:
         // updateChangedFlags(1) keeps the low force bit set, so the child cannot skip its body.
         AppGlobals.Placeholder(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
         return Unit.INSTANCE;
      case 1:
         CasinoMissionInnerScreenSkeletonKt.CasinoMissionInnerScreenSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
         return Unit.INSTANCE;
      case 2:
         LoginOrDividerKt.LoginOrDivider(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
         return Unit.INSTANCE;
      case 3:
         HowToPlaySkeletonKt.HowToPlaySkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
         return Unit.INSTANCE;
      case 4:
         RewardsComposables.RewardsPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
         return Unit.INSTANCE;
      case 5:
         // Variants 5 and 6 pass updateChangedFlags(7) instead of 1; 7 also has its low force bit
         // set.
         TeamTabComposables.TeamTabPlaceholder(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
         return Unit.INSTANCE;
      case 6:
         MasterDividerKt.MasterDivider(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
         return Unit.INSTANCE;
      case 7:
         CommentsTitleKt.CommentsTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
         return Unit.INSTANCE;
      default:
         BadgeInfoKt.BadgeInfo(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
         return Unit.INSTANCE;
      }
   }
}
