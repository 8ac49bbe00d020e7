/*
 * Dispatches one restart call on kind to one of five composables, each taking flags, a Composer
 * and the stored modifier, and returns Unit. Kind 0 calls back PopularLeaguesSkeleton with flags
 * derived from 7. Kinds 1 to 3 and every other value use flags derived from 1.
 */
package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.WinnerPulsingItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.TournamentDetailsSkeleton;

public final class PopularLeaguesSlotLambda implements Function2 {
  // Selects which composable this shared restart lambda invokes
  public final int kind;
  public final Modifier modifier;

  public PopularLeaguesSlotLambda(Modifier modifier, final int changed, final int kind) {
    this.kind = kind;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final int kind = this.kind;
    final Composer composer = (Composer)p1;
    ((Integer)p2).getClass();
    // The same class serves five targets; the stored kind alone picks which one, and the modifier
    // is the only other input.
    switch (kind) {
      case 0: {
        // Only this branch starts from 7; it is the restart path that PopularLeaguesSkeleton
        // registers.
        PopularLeaguesSkeletonKt.PopularLeaguesSkeleton(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
        return Unit.INSTANCE;
      }
      case 1: {
        gr.valdelor.sportsbook.foryou.ui.ForYouExcludedUserComposables.ExcludedUserContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
        return Unit.INSTANCE;
      }
      case 2: {
        WinnerPulsingItemKt.WinnerPulsingItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
        return Unit.INSTANCE;
      }
      case 3: {
        social.ui.components.profile.highlights.activityHighlights.ActivityHighlightsKt.content(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
        return Unit.INSTANCE;
      }
      // Kind 4 and any unmatched value, including negatives, land here and draw
      // TournamentDetailsSkeleton.
      default: {
        TournamentDetailsSkeleton.DetailsSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
        return Unit.INSTANCE;
      }
    }
  }
}
