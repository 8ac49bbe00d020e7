/*
 * Captures two arguments and the caller's changed bitmask so that one of five composables can be
 * run again later through invoke with a Composer and an Integer. The id picks the composable, and
 * first and second are cast to that composable's parameter types. Every branch passes
 * updateChangedFlags of the stored flags with bit 0 set, and each returns Unit.
 */
package arena.presentation.components.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.reliablefreespins.RfsGameSelectionScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.TriviaTimeCardsKt;

/**
 * Immutable holder; the types of first and second depend on id and are checked only by the casts
 * inside invoke.
 */
public final class MarketComposeLambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * Ids 0 to 3 have named branches. Any other id draws the countdown timer, so first must then
     * be a Timer and second a Modifier.
     */
    public MarketComposeLambda(Object first, Object second, int changedFlags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0: {
                arena.presentation.models.ArenaHeadToHeadMarketsUiModel markets = (arena.presentation.models.ArenaHeadToHeadMarketsUiModel) this.first;
                Function1 onSelect = (Function1) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // This branch stores no modifier, so the empty Modifier.Companion is passed in its
                // place.
                MarketTableSections.PlayerMatchupsSection(markets, onSelect, Modifier.Companion, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                casino.viewModels.reliablefreespins.GameSelectionUiState.PendingSelection pendingSelection = (casino.viewModels.reliablefreespins.GameSelectionUiState.PendingSelection) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here second holds the modifier, unlike branch 0 where it holds a callback.
                RfsGameSelectionScreenKt.SelectedGameDetails(pendingSelection, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                com.selrinix.ui.actionToast.ActionToastButtonUiModel button = (com.selrinix.ui.actionToast.ActionToastButtonUiModel) this.first;
                Function1 onClick = (Function1) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Stored flags of 0, for example, reach updateChangedFlags as 1 because bit 0 is
                // always set.
                com.selrinix.ui.actionToast.ActionToastKt.InlineActionButton(button, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                List articles = (List) this.first;
                gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher dispatcher = (gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The list is cast to a raw List, so its element types are not checked here but in
                // ArticleList.
                gr.valdelor.sportsbook.ui.composables.footer.PreEventFooterKt.ArticleList(articles, dispatcher, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                common.helpers.compose.Timer timer = (common.helpers.compose.Timer) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The timer from first and the modifier from second are passed in that order.
                TriviaTimeCardsKt.CountdownTimer(timer, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Dedicated constructor for the head-to-head branch; it fixes id at 0.
     */
    public MarketComposeLambda(arena.presentation.models.ArenaHeadToHeadMarketsUiModel arenaHeadToHeadMarketsUiModel, Function1 onSelect, int changedFlags) {
        this.id = 0;
        this.first = arenaHeadToHeadMarketsUiModel;
        this.second = onSelect;
        this.changedFlags = changedFlags;
    }
}
