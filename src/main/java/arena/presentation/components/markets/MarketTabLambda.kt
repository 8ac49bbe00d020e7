/*
 * Supplies two composable bodies from one callable type, chosen by kind. Kind 0 takes a scroll
 * state and draws the head-to-head model passed as p2. Each market goes in an ArenaMarketSection
 * whose content is a MarketSectionLambda of kind 0. Each row then becomes either another section
 * filled by MarketsContentLambda or a HeadToHeadMarketRow. Any other kind is an item body for a
 * lazy list: it takes the CasinoRouletteNumber at the given index from the captured list and draws
 * it as an animated tile.
 */
package arena.presentation.components.markets

import BranoLio.ui.models.noWhenBranchMatched
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import arena.presentation.models.ArenaHeadToHeadMarketsUiModel
import arena.presentation.models.ArenaMarketRow
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.ui.composables.gameTiles.RouletteNumberTile
import androidx.compose.runtime.internal.composableLambda
import arch.compose.invokeComposable

/**
 * Content lambdas selected by [kind]: 0 renders the market sections and rows of a
 * head-to-head tab, any other value renders one roulette number item of a lazy list.
 */
internal class MarketTabLambda(private val captured: Any, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val scrollState = captured as ScrollState
                val displayedModel = p2 as ArenaHeadToHeadMarketsUiModel
                val composer = p3 as Composer
                var changed = p4 as Int
                // Only the model's bits (0x30) are filled in here: 32 when the model differs from
                // the last composition, 16 when it does not. This branch never reads p1.
                if ((changed and 0x30) == 0) changed = changed or if (composer.changed(displayedModel)) 32 else 16
                // For example, an incoming 128 with an unchanged model becomes 144 and may be
                // skipped, while a changed model gives 160 and draws.
                if (!composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // The markets loop has its own replace group, which must be closed before any
                    // row group opens.
                    composer.startReplaceGroup(1033730594)
                    for (market in displayedModel.markets) {
                        ArenaMarketSection(
                            "",
                            Modifier.padding(top = KdsTheme.semantics(composer).sectionTopPadding),
                            0.0f,
                            null,
                            composableLambda(composer, -911685834, true, MarketSectionLambda(market, scrollState, 0)),
                            composer,
                            24582,
                            12,
                        )
                    }
                    composer.endReplaceGroup()
                    for (row in displayedModel.rows) {
                        if (row is ArenaMarketRow.Markets) {
                            // Each row type has its own group key, so when a row at one position
                            // switches between Markets and Matchup, its old content is replaced
                            // rather than reused.
                            composer.startReplaceGroup(2103746839)
                            ArenaMarketSection(
                                "",
                                Modifier.padding(top = KdsTheme.semantics(composer).sectionTopPadding),
                                0.0f,
                                null,
                                composableLambda(composer, 1608636034, true, MarketsContentLambda(row, scrollState, 0)),
                                composer,
                                24582,
                                12,
                            )
                            composer.endReplaceGroup()
                        } else if (row is ArenaMarketRow.Matchup) {
                            composer.startReplaceGroup(2103759071)
                            HeadToHeadMarketRow(row, Modifier.padding(top = KdsTheme.semantics(composer).sectionTopPadding), composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            throw noWhenBranchMatched(composer, 2103744581)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val list = captured as List<*>
                val lazyItemScope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                var dirty = changed
                // Scope and index bits are filled in only when the caller left them unset. For
                // example, an incoming 0 with the same scope and a new index gives 2 or 32 = 34,
                // which misses the skip pattern 146, so the tile is drawn.
                if ((changed and 6) == 0) dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or if (composer.changed(index)) 32 else 16
                if (!composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // index must lie within the captured list and point to a CasinoRouletteNumber,
                    // or this throws.
                    val number = list[index] as CasinoRouletteNumber
                    // Items slide to new positions over 1000 ms, fade in over 800 ms and fade out
                    // over 500 ms. animateItem can only be reached through the LazyItemScope
                    // receiver, which is why the with block is needed.
                    val placementSpec = tween<IntOffset>(1000)
                    val fadeInSpec = tween<Float>(800)
                    val fadeOutSpec = tween<Float>(500)
                    val itemModifier = with(lazyItemScope) {
                        Modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec)
                    }
                    invokeComposable(composer, 0) { RouletteNumberTile(number, itemModifier) }
                }
                return Unit
            }
        }
    }
}
