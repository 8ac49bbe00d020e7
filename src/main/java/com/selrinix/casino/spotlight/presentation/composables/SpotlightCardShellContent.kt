/*
 * Shows one spotlight card for the game at activeIndex inside a horizontal card shell. The game's
 * 3:2 tile sits at the top. A label is drawn at the top start only when the card is a LabelsHolder
 * with a label at that same index. The section list is aligned to the bottom, and the click
 * callbacks are passed straight through to SpotlightListContent.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.ui.image.ImageSource

@Composable
internal fun SpotlightCardShellContent(
    cardModel: SpotlightCard,
    activeIndex: Int,
    onGameClick: (GameCardModel, Int, Int) -> Unit,
    onDisplayMoreInfo: (SpotlightCard.SpotlightSection, Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An index outside the games list falls back to the first game. first() throws on an empty
    // list, so the card must carry at least one game.
    val game = cardModel.games.getOrNull(activeIndex) ?: cardModel.games.first()
    val cardLabels = cardModel.cardLabels

    SpotlightHorizontalCardShell(
        modifier = modifier
    ) {
        val assets = game.assets
        // If the 3:2 tile URL cannot be used, the game's plain image URL is given as the fallback
        // source.
        SpotlightImageContent(
            url = ImageSource.Url(assets.tile3x2Url),
            modifier = Modifier.align(Alignment.TopCenter),
            fallback = ImageSource.Url(assets.imageUrl),
        )
        (cardModel as? SpotlightCard.LabelsHolder)?.labels?.getOrNull(activeIndex)?.let { label ->
            SpotlightLabelContent(
                label = label,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(KdsTheme.componentSemanticsSpacing().labelPadding),
                textStyle = KdsTheme.componentSemanticsTypography().label.regular,
            )
        }

        SpotlightListContent(
            spotlightCardModel = cardModel,
            cardLabels = cardLabels,
            onGameClick = onGameClick,
            onDisplayMoreInfo = onDisplayMoreInfo,
            modifier = Modifier.align(Alignment.BottomCenter),
            activeIndex = activeIndex,
        )
    }
}
