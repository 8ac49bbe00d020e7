/*
 * Holds every argument of one ParticipateScaffold call so the Compose runtime can repeat that call
 * when its restart scope is invalidated. The runtime calls invoke with a composer and a
 * changed-flags integer; invoke ignores that integer and reuses the stored flags, marked as
 * forced.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import common.composables.tabs.TabsRowUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.models.TournamentParticipateButtonState;
import tournaments.shared.presentation.models.TournamentUserProgressUiModel;

/**
 * Restart lambda that re-invokes the participate scaffold with the captured arguments.
 */
public final class TournamentParticipateContent implements kotlin.jvm.functions.Function2 {
  /**
   * The five flags are passed to the scaffold as its first five arguments, in this order.
   */
  public final boolean isLive;
  public final boolean isFeatured;
  public final boolean isEnabled;
  public final boolean isExpanded;
  public final boolean isVisible;
  public final TournamentUserProgressUiModel tournamentModel;
  /**
   * valueRange is kept as given and passed back unchanged on each restart.
   */
  public final kotlin.ranges.LongRange valueRange;
  public final Function0 onParticipate;
  public final TournamentParticipateButtonState buttonState;
  public final TabsRowUiModel tabsState;
  public final Function2 tabContent;
  public final Function0 onTabSelected;
  public final Function0 onInfoClick;
  public final Function0 onCloseClick;
  public final Function0 onCardClick;
  /**
   * The three content slots are the same ComposableLambdaImpl instances on every restart, never
   * rebuilt.
   */
  public final ComposableLambdaImpl topContent;
  public final ComposableLambdaImpl middleContent;
  public final ComposableLambdaImpl bottomContent;
  public final Modifier modifier;
  /**
   * flags holds the changed bits of the original call; invoke derives forced flags from it on each
   * restart and leaves the field untouched.
   */
  public final int flags;

  /**
   * Only stores references without checking them, so the scaffold sees the very model and
   * callbacks captured here.
   */
  public TournamentParticipateContent(boolean isLive, boolean isFeatured, boolean isEnabled, boolean isExpanded, boolean isVisible, TournamentUserProgressUiModel tournamentModel, kotlin.ranges.LongRange valueRange, Function0 onParticipate, TournamentParticipateButtonState buttonState, TabsRowUiModel tabsState, Function2 tabContent, Function0 onTabSelected, Function0 onInfoClick, Function0 onCloseClick, Function0 onCardClick, ComposableLambdaImpl topContent, ComposableLambdaImpl middleContent, ComposableLambdaImpl bottomContent, Modifier modifier, int flags) {
    this.isLive = isLive;
    this.isFeatured = isFeatured;
    this.isEnabled = isEnabled;
    this.isExpanded = isExpanded;
    this.isVisible = isVisible;
    this.tournamentModel = tournamentModel;
    this.valueRange = valueRange;
    this.onParticipate = onParticipate;
    this.buttonState = buttonState;
    this.tabsState = tabsState;
    this.tabContent = tabContent;
    this.onTabSelected = onTabSelected;
    this.onInfoClick = onInfoClick;
    this.onCloseClick = onCloseClick;
    this.onCardClick = onCardClick;
    this.topContent = topContent;
    this.middleContent = middleContent;
    this.bottomContent = bottomContent;
    this.modifier = modifier;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The second argument is the runtime's changed integer; getClass only forces a null check, and
    // its value is not used.
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // Bit 0 marks the call as forced so the scaffold does not skip on the restart; updateChangedFlags rewrites
    // the flags into the form a restarted call expects.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // Argument order must match ParticipateScaffold's parameters, with composer and the updated
    // flags last.
    TournamentParticipateScaffold.ParticipateScaffold(this.isLive, this.isFeatured, this.isEnabled, this.isExpanded, this.isVisible, this.tournamentModel, this.valueRange, this.onParticipate, this.buttonState, this.tabsState, this.tabContent, this.onTabSelected, this.onInfoClick, this.onCloseClick, this.onCardClick, this.topContent, this.middleContent, this.bottomContent, this.modifier, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
