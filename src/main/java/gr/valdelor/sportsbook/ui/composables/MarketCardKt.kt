/*
 * Renders one market row: a player jersey on the left, a title column in the middle, and an
 * optional note and line label on the right. All content comes from a MarketItem2, and a missing
 * title stops anything from being drawn. The middle column stacks the title, an optional subtitle,
 * optional last-games stats and an optional row holding a bet-builder indicator, player props and
 * pre-event offers. Offer taps go back through onOffersClicked, and the session state only changes
 * the height of the bet-builder indicator.
 */
@file:JvmName("MarketCardKt")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.sportsbook.jersey.PlayerJersey3D
import com.selrinix.sportsbook.market.BetBuilderIndicator
import com.selrinix.sportsbook.market.MarketText
import com.selrinix.sportsbook.market.MarketTitle
import com.selrinix.sportsbook.playerprops.LastGamesStatsRow
import com.selrinix.sportsbook.playerprops.PlayerProps
import com.selrinix.sportsbook.market.MarketLabel
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.ui.PreEventOffers
import renlaFen.presentation.PresentationHelpers

@Composable
fun MarketCard(
    market: MarketItem2,
    onOffersClicked: (PreEventOffersUIModel) -> Unit,
    modifier: Modifier?
) {
    // A null title returns before the Row is emitted, so the card takes no space at all.
    val marketTitle = market.title ?: return
    // Read once per composition and used only to choose the indicator height below; when no
    // session is active the height is null.
    val isSessionEvent = PresentationHelpers.isSessionActive()
    Row(
        modifier = modifier ?: Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 3D jersey wins whenever image3D is set, because the let returns Unit and never null.
        // The flat jersey is drawn only when image3D is null, and when both images are null no
        // jersey and no left slot are drawn.
        market.image3D?.let { image ->
            PlayerJersey3D(
                image,
                Modifier.size(KdsTheme.componentSemantics.extraLarge),
                ContentScale.FillHeight,
                9,
                KdsTheme.componentSemantics.extraSmall,
                KdsTheme.componentSemantics.small
            )
        } ?: market.image?.let { image ->
            PlayerJersey(
                image,
                Modifier.size(KdsTheme.componentSemantics.extraLarge),
                9,
                2
            )
        }
        // weight(1f) gives this column all the width left over, which keeps the note and line
        // label pinned to the right edge.
        Column(
            modifier = Modifier
                .padding(start = KdsTheme.spacing.medium)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            MarketTitle(
                text = marketTitle.text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = market.style.title?.alignment?.toTextAlign(),
                testTag = marketTitle.testTag
            )
            // The subtitle takes its line limit, colour and text style from the title's subStyle,
            // not from market.style.
            marketTitle.subText?.let { subText ->
                MarketText(
                    text = subText,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = marketTitle.subStyle.maxLines(),
                    color = marketTitle.subStyle.color(),
                    textStyle = marketTitle.subStyle.textStyle()
                )
            }
            market.lastGamesStats?.let { gamesStats ->
                Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
                LastGamesStatsRow(lastGamesStats = gamesStats)
            }
            // && binds tighter than ||, so the row appears when player props exist without
            // last-games stats, or when there is indicator text, or when there are offers. For
            // example, props together with stats and no other field means no row and no extra
            // spacer.
            if (market.playerProps != null && (market.lastGamesStats == null)
                || market.betBuilderIndicatorText != null
                || market.offers != null
            ) {
                // The gap is added only together with the row, so a card without the row keeps no
                // blank space under the text.
                Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    market.betBuilderIndicatorText?.let {
                        BetBuilderIndicator(
                            text = it,
                            height = if (isSessionEvent) KdsTheme.componentSemantics.medium else null
                        )
                    }

                    // Repeats the props half of the outer test so that player props never show
                    // next to the last-games stats row.
                    if (market.playerProps != null && (market.lastGamesStats == null)) {
                        market.playerProps?.let { PlayerProps(it, null) }
                    }

                    market.offers?.let { PreEventOffers(it, onOffersClicked) }
                }
            }
        }
        // The note is given a fixed size and sits after the weighted column, at the trailing edge.
        market.note?.let { note ->
            MarketNote(
                note, modifier = Modifier.size(KdsTheme.componentSemantics.large)
            )
        }
        // The minimum width keeps labels in a list lined up even when the line text is short.
        market.lineText?.let { label ->
            MarketLabel(
                modifier = Modifier.widthIn(min = KdsTheme.componentSemantics.huge),
                text = label
            )
        }
    }
}
