/*
 * Renders one of three battle-screen content blocks, chosen by kind, from three untyped state
 * slots that each branch casts to the types it needs. Kind 0 shows the away side's market tabs and
 * sends market, selection and tab events into one event callback. Kind 1 shows a logo image that
 * falls back to a name, plus an optional pill label. Any other kind shows a market preview card
 * whose selection clicks go to a field-menu listener together with the lineups. The scope argument
 * is never read, and callbacks are remembered against their inputs so recomposition keeps stable
 * lambdas.
 */
package arena.presentation.screens.battle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arena.presentation.components.markets.MarketTabContent
import arena.presentation.models.ArenaSide
import arena.presentation.models.MarketsUIModel
import arena.presentation.models.PlayerCardUIModel
import arena.presentation.models.sideColors
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.model.SelectionUiModel
import com.selrinix.sportsbook.selections.SelectionsConfig
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RemoteImage
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.ui.composables.marketSelectionsCard
import gr.valdelor.sportsbook.ui.composables.preview.MarketPreviewUiModel
import gr.valdelor.sportsbook.viewholders.FieldMenuListener

/**
 * What state0, state1 and state2 hold depends entirely on kind. Callers must pass values of the
 * types the matching branch casts to, or the cast throws ClassCastException during composition.
 */
class BattleContentLambda(
    private val state0: Any?,
    private val kind: Int,
    private val state1: Any?,
    private val state2: Any?
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val awayPlayer = state0 as PlayerCardUIModel
                val markets = state1 as MarketsUIModel
                val onEvent = state2 as (Any?) -> Unit
                // The sideColors function is asked for the AWAY side of this player, and only its
                // primary color is used to tint the market tabs.
                val awayColor = sideColors(awayPlayer, ArenaSide.AWAY).primary
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(KdsTheme.spacing.l)
                // All three handlers send to the same onEvent. A market click sends the market, a
                // selection click sends a Pair of market and selection, and a tab change sends the
                // tab, so the receiver has to tell them apart by type.
                val onMarketClick = remember(onEvent) {
                    { market: Any? -> onEvent(market) }
                }
                val onSelectionClick = remember(onEvent) {
                    { market: Any?, selection: Any? -> onEvent(market to selection) }
                }
                val onTabChange = remember(onEvent) {
                    { tab: Any? -> onEvent(tab) }
                }
                MarketTabContent(
                    markets,
                    awayColor,
                    onMarketClick,
                    onSelectionClick,
                    modifier,
                    onTabChange
                )
            }

            1 -> {
                val label = state0 as UiText
                val image = state1 as ImageSource
                val fallbackName = state2 as UiText
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(KdsTheme.spacing.xl),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Set when the image fails to load, so the name is shown instead
                        val showFallback = rememberSaveable { mutableStateOf(false) }
                        // The rememberSaveable call keeps the fallback flag across configuration
                        // changes. A later successful load clears it again, so the name disappears
                        // once the image arrives. Both lambdas are keyed on the state holder
                        // itself, so they are created once.
                        val onImageSuccess = remember(showFallback) {
                            { showFallback.value = false }
                        }
                        val onImageError = remember(showFallback) {
                            { showFallback.value = true }
                        }
                        // The image is bounded to a 96 by 36 dp box and scaled with Fit, so it
                        // keeps its aspect ratio inside that box. The fallback name is drawn in
                        // the same centered Box, on top of the image area.
                        RemoteImage(
                            image = image,
                            modifier = Modifier
                                .width(96.dp)
                                .height(36.dp),
                            contentScale = ContentScale.Fit,
                            onSuccess = onImageSuccess,
                            onError = onImageError
                        )
                        if (showFallback.value) {
                            Text(
                                text = fallbackName.asString(),
                                color = KdsTheme.colors.text.contrast.primary,
                                style = KdsTheme.typography.label.bold
                            )
                        }
                    }
                    // The pill and its spacer are skipped only when label is exactly UiText.Empty.
                    // Any other value still draws them, even one that resolves to blank text.
                    if (label != UiText.Empty) {
                        Spacer(Modifier.height(KdsTheme.spacing.s))
                        Box(
                            modifier = Modifier
                                .background(
                                    KdsTheme.colors.surface.overlay.strong.color,
                                    RoundedCornerShape(KdsTheme.radius.pill)
                                )
                                .padding(
                                    horizontal = KdsTheme.spacing.m,
                                    vertical = KdsTheme.spacing.xs
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Long labels are cut to a single line with an ellipsis rather than
                            // wrapping.
                            Text(
                                text = label.asString(),
                                color = KdsTheme.colors.text.contrast.primary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = KdsTheme.typography.label.bold
                            )
                        }
                    }
                }
            }

            else -> {
                val preview = state0 as MarketPreviewUiModel
                val listener = state1 as FieldMenuListener
                val lineups = state2 as LineupsUiModel
                // A null title and null selections are replaced with blank and empty defaults, so
                // the card always gets non-null input.
                val title = preview.title ?: ""
                val selections = preview.selections ?: emptyList()
                // Selection state changes are ignored here. The remembered no-op has no keys, so
                // the same instance lives for the whole time this branch stays in composition.
                val onSelectionStateChange = remember {
                    { _: Any? -> }
                }
                // The SelectionsConfig is rebuilt on every recomposition, unlike the remembered
                // lambdas around it.
                val config = SelectionsConfig(selections, onSelectionStateChange)
                // The lambda is keyed on both listener and lineups, so a click always reports the
                // current lineups alongside the tapped selection.
                val onSelectionClick = remember(listener, lineups) {
                    { selection: SelectionUiModel -> listener.onSelectionClicked(lineups, selection) }
                }
                // The card is constrained to at least 76 dp tall and at most 550 dp wide.
                marketSelectionsCard(
                    title,
                    config,
                    onSelectionClick,
                    Modifier.sizeIn(minHeight = 76.dp, maxWidth = 550.dp)
                )
            }
        }
    }
}
