/*
 * Packs several small callbacks into one class that implements a three-argument function, and kind
 * chooses which body runs against the single captured object. Most kinds read the second and third
 * arguments as a Compose Composer and an Int of change flags. They run their content only when
 * shouldExecute allows it, and otherwise call skipToGroupEnd. Kind 2 is a plain click handler that
 * uses all three arguments. The captured object is cast to the type each kind expects, so a
 * mismatched pair fails with a ClassCastException when the callback is invoked.
 */
package renlaFen.presentation.components.welcome

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arena.presentation.screens.battle.SwitchedClickCallback
import casino.composables.reliablefreespins.ReliableFreeSpinsComposables
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewholders.TopWinnersViewHolder2
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.ui.composables.common.SkeletonKt
import com.selrinix.sportsbook.playerprops.PlayerPropsKt
import ralmeTec.ui.composables.filteredTabsList.FilteredTabsListKt
import gr.valdelor.sportsbook.myBets.ui.MyBetsUiComposables
import gr.valdelor.sportsbook.preevent.presentation.InterleavedItem
import gr.valdelor.sportsbook.viewModels.MarketItem2
import ralmeTec.domain.model.all.MyDashboardFilterTabs
import arch.compose.invokeComposable

/** Shared body for several small lambdas; [kind] selects which one runs on [captured]. */
class WelcomeLambdaHolder(val captured: Any, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Shortcut for the cash-out message body, which is kind 5.
     */
    constructor(onClick: Function1<*, *>) : this(onClick, 5)

    /**
     * Every branch returns Unit; only kinds 2 and 4 read p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val text = captured as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // When shouldExecute is false, the group is skipped and the badge from the
                // previous composition is kept.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    AnimatedAiCardKt.OddsBadge(composer, 0, text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val state = captured as GameSelectionUiState.PendingSelection
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    invokeComposable(composer, 48) { ReliableFreeSpinsComposables.EligibilitySection(state.eligibility, true, null) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A click handler rather than a composable body: p1 is the winner, p2 its index and p3
            // the selection flag. All three are passed through to the holder's listener.
            2 -> {
                val holder = captured as TopWinnersViewHolder2
                val winner = p1 as TopWinner
                var index = p2 as Int
                val selected = p3 as Boolean
                // Index 0 leaves the game's list position unchanged; any other index is stored one
                // lower, so index 3 sets position 2.
                if (index != 0) {
                    index--
                    winner.game.setListPosition(index)
                }
                // The adapter and section positions are read from the holder at click time, not
                // captured earlier.
                holder.listener.onTopWinnerClicked(
                    winner.game,
                    holder.absoluteAdapterPosition,
                    holder.sectionPosition,
                    selected
                )
            }
            3 -> {
                val onClick = captured as Function0<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SkeletonKt.Skeleton(
                        onClick,
                        Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .aspectRatio(1.7777778f, false),
                        8f,
                        composer,
                        432,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val tabs = captured as MyDashboardFilterTabs
                @Suppress("UNCHECKED_CAST")
                val tabPositions = p1 as List<TabPosition>
                val composer = p2 as Composer
                var changed = p3 as Int
                // Only when the caller left the flags for tabPositions unset does this ask
                // composer.changed and record the answer. That way the skip check below reflects
                // whether the tab positions changed.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(tabPositions)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    FilteredTabsListKt.AnimatedTabIndicator(tabPositions, tabs.highlightedTab, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val onClick = captured as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.padding(bottom = 16.dp)
                    // The callback is stored in the composer slot the first time and reused after
                    // that. Later recompositions therefore keep the same SwitchedClickCallback
                    // instance, built from the first onClick.
                    var callback = composer.rememberedValue()
                    if (callback === Composer.Empty) {
                        callback = SwitchedClickCallback(6, onClick)
                        composer.updateRememberedValue(callback)
                    }
                    MyBetsUiComposables.CashoutInfoMessage(48, composer, modifier, callback as Function0<*>)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val item = captured as InterleavedItem
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The item's content is cast to a function taking a composer and flags, and is
                    // called with this composer.
                    @Suppress("UNCHECKED_CAST") (item.content as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 through 6 lands here and expects a MarketItem2.
                val market = captured as MarketItem2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Player props render only when the market has no custom content and
                    // playerProps is set. With custom content, this branch opens and closes an
                    // empty group and draws nothing.
                    if (market.customContent == null) {
                        // Each path uses its own group key, so Compose replaces the group's
                        // contents when a market switches between branches.
                        composer.startReplaceGroup(-1839129306)
                        val playerProps = market.playerProps
                        if (playerProps == null) {
                            composer.startReplaceGroup(-1178433637)
                        } else {
                            composer.startReplaceGroup(-1178433636)
                            PlayerPropsKt.RenderPlayerPropsSingleSelection(playerProps, null, composer, 0)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1181334616)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
