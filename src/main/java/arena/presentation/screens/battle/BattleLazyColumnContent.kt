/*
 * Adds the battle screen's lazy-column items in a fixed order: players, hype, markets, statistics,
 * comments and a final see-all item, each under its own string key. Most items appear only when
 * their data is non-null. Players and comments also need both player models, and comments need
 * isCommentsEnabled as well. The class is itself a function of LazyListScope, so it can be passed
 * wherever column content is expected.
 */
package arena.presentation.screens.battle

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListScope
import arena.presentation.components.player.EntryAnimationState
import arena.presentation.models.ArenaSide
import arena.presentation.models.HypeCardUIModel
import arena.presentation.models.PlayerCardUIModel

/**
 * Builds the items of the battle screen's lazy column.
 */
class BattleLazyColumnContent(
    val homePlayer: PlayerCardUIModel?,
    val awayPlayer: PlayerCardUIModel?,
    val hype: HypeCardUIModel?,
    val state: BattleScreenUiState,
    val playerCallbacks: EntryAnimationState,
    val side: ArenaSide,
    val animationSpec: androidx.compose.animation.core.v0,
    val isExpanded: Boolean,
    val onSelect: (Any?) -> Unit,
    val transition: Transition<*>,
    val onCommentAction: (Any?) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Keys must stay unique within one column, because LazyColumn throws on duplicate keys. Stable
     * keys also let each item keep its state when others appear or vanish.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // The players row needs both sides: if either is null, the row is skipped. The locals copy
        // properties so that the item lambda captures plain values.
        homePlayer?.let { hP ->
            awayPlayer?.let { aP ->
                val homePlayer = hP
                val awayPlayer = aP
                val playerCallbacks = playerCallbacks
                val side = side
                lazyColumn.item(key = "players") {
                    BattleCardContent(
                        homePlayer =  homePlayer,
                        awayPlayer = awayPlayer,
                        playerCallbacks = playerCallbacks,
                        side = side,
                    )
                }
            }
        }

        // Unlike the players row, the hype item passes both players through even when they are
        // null, so only hype itself gates it.
        hype?.let { h ->
            val hype = h
            val homePlayIc = homePlayer
            val awayPlayIc = awayPlayer
            val side = side
            val animationSpec = animationSpec
            val isExpanded = isExpanded
            val onSelect = onSelect
            lazyColumn.item(key = "hype") {
                AnimatedBattleItem(
                    animationSpec =  animationSpec,
                    isExpanded = isExpanded,
                    hype = hype,
                    homePlayer = homePlayIc,
                    awayPlayer = awayPlayIc,
                    side = side,
                    onSelect = onSelect,
                )
            }
        }

        // A null markets field leaves this item out completely, while any non-null value adds it.
        state.markets?.let { mkts ->
            val markets = mkts
            val awayPlayIc = awayPlayer
            val transition = transition
            val onSelect = onSelect
            lazyColumn.item(key = "markets") {
                BattleContentRenderer(
                    animatedVisibilityTransition =  transition,
                    awayPlayer = awayPlayIc,
                    markets = markets,
                    onSelect = onSelect,
                )
            }
        }

        // Only a null statistics value removes this item. isExpanded is passed as isVisible rather
        // than deciding whether the item is added, so the key stays in the list.
        state.statistics?.let { sts ->
            val statistics = sts
            val isExpanded = isExpanded
            lazyColumn.item(key = "statistics") {
                BattleItemVisibility(
                    isVisible = isExpanded,
                    model = statistics
                )
            }

        }

        // Captured once here and shared by the comments item and the see-all item below.
        val isExpanded = isExpanded
        homePlayer?.let { hP ->
            awayPlayer?.let { aP ->
                if (state.isCommentsEnabled) {
                    val state = state
                    val homePlayIc = hP
                    val awayPlayIc = aP
                    val onSelect = onSelect
                    val onCommentAction = onCommentAction
                    lazyColumn.item(key = "comments") {
                        BattleStatsItem(
                            isExpanded =  isExpanded,
                            state = state,
                            homePlayer = homePlayIc,
                            awayPlayer = awayPlayIc,
                            onSelect = onSelect,
                            onCommentAction = onCommentAction
                        )
                    }
                }
            }
        }

        // Added unconditionally, so the column always has at least this one item. onSelect also
        // serves as its click handler.
        lazyColumn.item(key = "seeAllDuels") {
            BattleItemContent(
                isVisible = isExpanded,
                onClick = onSelect,
            )
        }
    }
}
