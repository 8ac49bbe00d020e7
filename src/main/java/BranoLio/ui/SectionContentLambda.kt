/*
 * Composes one of three sections chosen by `selector`, using `item` and `extra` cast to whatever
 * that section needs. Selector 1 shows a user-progress card, 0 a row of filter chips, and any
 * other value a smart-pick carousel card. All three share `onClick`, but each passes it a
 * different value: the toggled boolean, the tapped `Filter`, or the card model. The content comes
 * only from the stored fields, not from the `invoke` arguments.
 */
package BranoLio.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import calendar.v3.presentation.models.CalendarUserProgress
import calendar.v3.presentation.ui.components.UserProgressCard
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.filters.Filter
import com.selrinix.sportsbook.market.offers.MarketOfferType
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardType
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.sportsbook.smartpicks.presentation.ui.TrendingSocialCountRowContent
import com.selrinix.sportsbook.socialproof.CarouselCard
import com.selrinix.sportsbook.socialproof.createBetCountTextStyle
import com.selrinix.ui.chips.ChipComposables
import com.selrinix.ui.chips.FilterChipColors

/**
 * `extra` is a boolean state for selector 1, chip colours for 0, and an interaction callback
 * otherwise.
 */
class SectionContentLambda(
    @JvmField val item: Any?,
    @JvmField val onClick: (Any?) -> Unit,
    @JvmField val extra: Any?,
    @JvmField val selector: Int,
) : Function3<Any, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (selector) {
            1 -> {
                // A null progress composes nothing.
                val progress = item as CalendarUserProgress?
                val showLevelDetails =
                    extra as MutableState<Boolean>
                if (progress != null) {
                    // A plain click only flips the state. The action flips it first and then
                    // reports the new value; for example, false becomes true and `onClick(true)`
                    // is called.
                    UserProgressCard(
                        progress = progress,
                        onClick = {
                            showLevelDetails.toggle()
                        },
                        onAction = {
                            showLevelDetails.toggle()
                            onClick(showLevelDetails.value)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    )
                }
            }
            0 -> {
                val filters =
                    item as List<Filter>
                // Null colours are passed through to every chip unchanged.
                val uiColors =
                    extra as FilterChipColors?
                Row(
                    modifier = Modifier
                        .padding(start = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacing),
                ) {
                    // One chip per filter, and tapping it sends that filter to `onClick`. A filter
                    // with `isEnabled` false renders disabled, and an empty list gives an empty
                    // padded row.
                    filters.forEach { filter: Filter ->
                        val horizontalPadding = KdsTheme.semanticsLocal.spacing
                        val verticalPadding = KdsTheme.semanticsLocal.compactSpacing
                        ChipComposables.SelectableChip(
                            label = { Text(text = filter.name) },
                            onClick = { onClick(filter) },
                            contentPadding = PaddingValues(
                                start = horizontalPadding,
                                top = verticalPadding,
                                end = horizontalPadding,
                                bottom = verticalPadding,
                            ),
                            border = BorderStroke(
                                KdsTheme.dimensions.borderWidth,
                                KdsTheme.colors.neutral().border.subtle,
                            ),
                            modifier = Modifier,
                            colors = uiColors,
                            shape = RoundedCornerShape(8.dp),
                            enabled = filter.isEnabled,
                            horizontalArrangement = Arrangement.spacedBy(3.dp),
                        )
                    }
                }
            }
            else -> {
                // Reached for any selector other than 0 or 1.
                val cardModel = item as SmartPickCardUiModel
                val onCardInteraction = extra as (Any?) -> Unit
                // Only Offer cards get a read-more label and handler; every other type passes null
                // for both.
                val isOfferCard = cardModel.type == SmartPickCardType.Offer
                val readMoreLabel =
                    if (isOfferCard) stringResource(R.string.dialog_offer_read_more) else null
                val onReadMoreClick: (() -> Unit)? =
                    if (isOfferCard) {
                        { onClick(cardModel) }
                    } else {
                        null
                    }
                // The badge is null unless the card type maps to an offer type and
                // `useNewOfferLabel` is true.
                val enhancementBadge: MarketOfferType? = cardModel.type.getOfferType()
                    ?.takeIf { cardModel.useNewOfferLabel }

                // The test tag embeds `cardId`, so each card in the carousel gets a distinct tag.
                CarouselCard(
                    content = {
                        TrendingSocialCountRowContent(
                            enhancementBadge = enhancementBadge,
                            marketModel = cardModel,
                            modifier = Modifier.testTag("prime_picks_carousel_card_enhancement_badge_${cardModel.cardId}"),
                            onCardInteraction = onCardInteraction,
                            readMoreText = readMoreLabel,
                            onReadMoreClick = onReadMoreClick,
                        )
                    },
                    subtitle = cardModel.socialProofText,
                    subtitleTextStyle = createBetCountTextStyle().copy(fontStyle = FontStyle.Normal),
                )
            }
        }
    }

    /**
     * Flipping the state, for example from true to false, recomposes anything that reads it.
     */
    private fun MutableState<Boolean>.toggle() {
        value = !value
    }
}
