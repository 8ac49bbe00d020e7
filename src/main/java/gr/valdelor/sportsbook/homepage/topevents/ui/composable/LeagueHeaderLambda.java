/*
 * Restart lambda that calls MarketHeadersKt.LeagueMarketHeader again with the league, title,
 * items, modifier and spacing captured at construction, taking the Composer from its first
 * argument.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.league.SportLeagueBadgeUiModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition restart lambda for the league market header.
 */
public final class LeagueHeaderLambda implements Function2 {

  public final SportLeagueBadgeUiModel league;
  public final String title;
  public final ArrayList items;
  public final Modifier modifier;
  public final float spacing;
  /**
   * changed holds the change flags of the original call and is never modified, so each invocation
   * starts from the same value; mask is passed through unchanged as the last argument.
   */
  public final int changed;
  public final int mask;

  public LeagueHeaderLambda(SportLeagueBadgeUiModel league, String title, ArrayList items, Modifier modifier, float spacing, int changed, int mask) {
    this.league = league;
    this.title = title;
    this.items = items;
    this.modifier = modifier;
    this.spacing = spacing;
    this.changed = changed;
    this.mask = mask;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // ORing in 1 sets the low bit before updateChangedFlags adjusts the flags; the second invoke
    // argument is ignored.
    int changeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    MarketHeadersKt.LeagueMarketHeader(
            this.league,
            this.title,
            this.items,
            this.modifier,
            this.spacing,
            (Composer) obj,
            changeFlags,
            this.mask
    );
    return Unit.INSTANCE;
  }
}
