/*
 * Renders a carousel of smart-pick cards by handing the card list to Carousel and drawing each
 * item as a SmartPickCard inside a Box that carries the modifier the carousel supplies for that
 * item. Clicks and long clicks are passed on with the card and its list index, and removal is
 * passed straight through.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selrinix.sportsbook.carousel.Carousel
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import androidx.compose.ui.graphics.Color

@Composable
fun SmartPicksCarousel(
    cards: List<SmartPickCardUiModel>,
    onSelectionClicked: (card: SmartPickCardUiModel, index: Int) -> Unit,
    modifier: Modifier? = Modifier,
    highlighted: Boolean = false,
    elevation: Float = SmartPicksDimens.DefaultElevation,
    onCardLongClicked: ((card: SmartPickCardUiModel, index: Int) -> Unit)? = { _, _ -> },
    onCardRemoved: ((index: Int) -> Unit)?
) {
    Carousel<SmartPickCardUiModel>(
        cards,
        modifier,
        0f,
        0f,
        0.9f,
        SmartPicksDimens.ItemSpacing,
        SmartPicksDimens.ContentPadding,
        null,
        0f,
        Color.Transparent,
        0f,
        null
    ) { item, index, cardModifier ->
        Box(
            modifier = cardModifier
        ) {
            // The test tag is built from the card id, so cards with distinct ids get distinct
            // tags. A null onCardLongClicked makes long clicks do nothing.
            SmartPickCard(
                card = item,
                onCardClicked = { onSelectionClicked(item, index) },
                modifier = Modifier.testTag("prime_picks_carousel_card_${item.id}"),
                highlighted = highlighted,
                elevation = elevation,
                onCardLongClicked = { onCardLongClicked?.invoke(item, index) },
                onCardRemoved = onCardRemoved
            )
        }
    }
}
