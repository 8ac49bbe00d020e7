/*
 * Renders one offer game as a clickable column with an image above a single-line name, and emits
 * nothing when the image url is empty. A click hands the whole model back through onGameClick, so
 * the caller decides what happens next.
 */
package com.selrinix.rewards.casino.ui.playables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel
import com.selrinix.ui.image.ImageSource

@Composable
fun ActiveRewardGameItem(
    offerGameUiModel: OfferGameModel,
    modifier: Modifier,
    onGameClick: (OfferGameModel) -> Unit
) {
    // A game without an image url is not shown at all
    if (offerGameUiModel.imageUrl.isEmpty()) return

    // The caller's modifier goes only on this outer column, so any size or padding passed in wraps
    // both the image and the name.
    Column(
        modifier = modifier
            .clickable { onGameClick(offerGameUiModel) }
    ) {

        // With fillMaxWidth, aspectRatio(1.6f) sets the height from the width: a 320dp wide item
        // gets a 200dp tall image.
        showFallbackImage(
            ImageSource.Url(offerGameUiModel.imageUrl),
            ImageSource.Url(offerGameUiModel.fallbackImageUrl),
            RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .aspectRatio(1.6f)
                .testTag("active_reward_single_game_item_image")
        )

        // Long names are cut to one line ending in an ellipsis.
        Text(
            text = offerGameUiModel.name,
            modifier = Modifier
                .padding(top = KdsTheme.spacing.small)
                .testTag("active_reward_single_game_item_name"),
            color = KdsTheme.colorScheme.text.secondary.default,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.regular
        )
    }
}
