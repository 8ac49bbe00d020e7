/*
 * Renders a single-game stacking entry as a card, with a wide game image above a one-line title.
 * The whole card is skipped when the game has no image URL. Otherwise, tapping the image reports
 * the entry's game through onGameClick.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import casino.composables.common.evdeNex.uiModel.StackingContent
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.composables.common.CasinoImage
import com.selrinix.ui.image.ImageSource

/**
 * The required modifier goes only on the outer Column, so the caller sets the card's size and
 * placement.
 */
@Composable
internal fun GameInfoCard(
    infoType: StackingContent.SingleGame,
    modifier: Modifier,
    onGameClick: (CasinoGameViewModel) -> Unit
) {
    val game = infoType.game
    // Nothing is shown for a game without an image
    game.getImageUrl().takeUnless { it.isEmpty() }?.let { url ->
        Column(modifier = modifier) {
            // The 1.6 aspect ratio sets the height to the width divided by 1.6, so a 320dp-wide
            // image is 200dp tall. The fallback URL is shown if loading fails. The click lambda is
            // remembered, keyed on onGameClick and infoType, so recompositions reuse it until
            // either changes. Only the image is tappable.
            CasinoImage.Render(
                imageFromNetworkSource = ImageSource.Url2(game.getImageUrl()),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.6f)
                    .clickable(
                        onClick = remember(onGameClick, infoType) {
                            { onGameClick(infoType.game) }
                        }
                    ),
                error = ImageSource.Url2(game.getFallbackImageUrl()),
                shape = RoundedCornerShape(KdsTheme.radius.imageCorner)
            )

            // A long title is cut to one line and ends with an ellipsis. The top padding keeps the
            // title apart from the image.
            Text(
                text = game.title,
                style = KdsTheme.getSemanticsLocalB().body.medium,
                color = KdsTheme.getColorScheme().getText().secondary.color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .testTag(tag = "casinoSingleGameTitle")
                    .padding(top = KdsTheme.getSemanticsLocal().small)
            )
        }
    }
}
