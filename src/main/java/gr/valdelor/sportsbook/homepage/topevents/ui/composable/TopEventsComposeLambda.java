/*
 * Single restart lambda shared by five calls. Each constructor stores its arguments in the four
 * generic slots t1 to t4 together with a kind. invoke switches on kind, casts the slots back and
 * repeats the matching call with the supplied Composer and refreshed change flags. The dedicated
 * constructors fix kind at 1, 3 or 4, so kinds 0 and 2 can only come from the general constructor.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel;
import gr.valdelor.sportsbook.ui.composables.scoreboard.TennisScoreboardUiState;
import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboardKt;
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.ScreenPerSportKt;
import gr.valdelor.sportsbook.ui.themedevent.SixPackEventStyle;
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState;
import social.core.presentation.models.posts.SettledBetCardPostUiModel;
import braleria.v0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition restart lambda shared by several composables; {@code kind} selects which one is re-invoked.
 */
public final class TopEventsComposeLambda implements Function2 {

  /**
   * Values 0 to 3 each pick a case. Any other value, including the 4 set by the Modifier-first
   * constructor, falls to the default branch.
   */
  public final int kind;
  public final Object t1;
  public final Object t2;
  public final Object t3;
  /**
   * For kinds 0, 2, 3 and 4, t4 holds the Modifier; the tennis constructor stores its second
   * Function0 there instead.
   */
  public final Object t4;
  public final int changed;

  /**
   * The caller supplies kind, and first, second and third go to t1, t2 and t3. Their types are not
   * checked here, so a mismatch for the chosen kind fails with a ClassCastException only when
   * invoke runs. For example, kind 2 needs a QuickStatsUiState.Data and two Integers.
   */
  public TopEventsComposeLambda(int changed, int kind, Modifier modifier, Object first, Object second, Object third) {
    this.kind = kind;
    t1 = first;
    this.t2 = second;
    this.t3 = third;
    this.t4 = modifier;
    this.changed = changed;
  }

  /**
   * The slots are filled in the order the default branch reads them back: state, callback,
   * content, then modifier.
   */
  public TopEventsComposeLambda(Modifier modifier, ag.obraria.virtualstadium.datasdk.state.a_2 state, Function0 updateSelectedCardName, Function2 content, int changed) {
    this.kind = 4;
    this.t4 = modifier;
    t1 = state;
    this.t2 = updateSelectedCardName;
    this.t3 = content;
    this.changed = changed;
  }

  public TopEventsComposeLambda(TennisScoreboardUiState state, ComposableLambdaImpl content, Function0 first, Function0 second, int changed) {
    this.kind = 1;
    t1 = state;
    this.t2 = content;
    this.t3 = first;
    this.t4 = second;
    this.changed = changed;
  }

  /**
   * The two callbacks go to t2 and t3 so that case 3 passes them after the Modifier.
   */
  public TopEventsComposeLambda(SettledBetCardPostUiModel post, Modifier modifier, Function1 first, Function1 second, int changed) {
    this.kind = 3;
    t1 = post;
    this.t4 = modifier;
    this.t2 = first;
    this.t3 = second;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Every branch recomputes the flags as updateChangedFlags(changed | 1) and returns Unit; the
    // second invoke argument is never read.
    switch (this.kind) {
      case 0: {
        EventBodyKt.EventBody(
                (TopEventUiModel.SixPack) t1,
                (SixPackEventStyle) t2,
                (Function3) t3,
                (Modifier) t4,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );
        return Unit.INSTANCE;
      }
      case 1: {
        TennisScoreboardKt.TennisScoreboard(
                (TennisScoreboardUiState) t1,
                (ComposableLambdaImpl) t2,
                (Function0) t3,
                (Function0) t4,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );
        return Unit.INSTANCE;
      }
      case 2: {
        ScreenPerSportKt.QuickStatsContent(
                (QuickStatsUiState.Data) t1,
                (Integer) t2,
                (Integer) t3,
                (Modifier) t4,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );
        return Unit.INSTANCE;
      }
      // This case calls render on the post instance itself rather than a static function.
      case 3: {
        ((SettledBetCardPostUiModel) t1).render(
                (Modifier) t4,
                (Function1) t2,
                (Function1) t3,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );
        return Unit.INSTANCE;
      }
      // Reached for kind 4 and for any value outside 0 to 3.
      default: {
        v0.b(
                (Modifier) t4,
                (ag.obraria.virtualstadium.datasdk.state.a_2) t1,
                (Function0) t2,
                (Function2) t3,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
