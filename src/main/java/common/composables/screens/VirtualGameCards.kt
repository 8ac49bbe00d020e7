/*
 * Renders the two kinds of tile used in the virtuals lobby: a wide game card and a square
 * recently-played card. Each tile is a fixed-width column with a cropped, rounded image above a
 * one-line title, and the whole column is clickable. Clicks are not handled here; they go to the
 * caller's callback together with the tile's index, so the caller decides what happens next. The
 * recently-played tile can also show a subtitle, depending on the config passed in.
 */
package common.composables.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.toImageSource
import com.selrinix.ui.image.LoadImage
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel

/**
 * The column width equals the image width (134 dp), so the ellipsized title never runs wider than
 * the image.
 */
@Composable
fun VirtualLobbyGameCard(
    index: Int,
    game: VirtualLobbyGameUIModel,
    onGameClicked: (VirtualLobbyGameUIModel, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .width(134.dp)
            .clickable { onGameClicked(game, index) }
    ) {
        // Crop fills the 134 by 75 box and clips whatever falls outside it, so images of any
        // aspect ratio give the same tile size.
        LoadImage(
            game.imageUrl.toImageSource(),
            Modifier.size(width = 134.dp, height = 75.dp),
            ContentScale.Crop,
            shape = RoundedCornerShape(8.dp)
        )
        Text(
            text = game.title,
            modifier = Modifier.padding(top = 8.dp),
            color = KdsTheme.colors.text.btnSecondaryContent.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.cardTitle
        )
    }
}

/**
 * Unlike the lobby card, the click reports the game's repoId string rather than the whole model,
 * along with the index.
 */
@Composable
fun VirtualRecentlyPlayedCard(
    index: Int,
    config: VirtualRecentlyPlayedConfig,
    game: VirtualRecentlyPlayedModel,
    onClick: (String, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag embeds the title, letting UI tests find a tile by its game title.
    Column(
        modifier = modifier
            .testTag("virtuals-lobby-recently-played-item-${game.title}")
            .width(120.dp)
            .clickable { onClick(game.repoId, index) },
    ) {
        LoadImage(
            game.gameIconUrl.toImageSource(),
            Modifier.size(width = 120.dp, height = 120.dp),
            ContentScale.Crop,
            shape = RoundedCornerShape(8.dp)
        )
        Text(
            text = game.title,
            modifier = Modifier.padding(top = 8.dp),
            color = KdsTheme.colors.text.btnSecondaryContent.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.cardTitle
        )
        // When shouldShowSubtitle is false the tile ends after the title, so it is one text line
        // shorter.
        if (config.shouldShowSubtitle) {
            Text(
                text = game.subtitle,
                modifier = Modifier.padding(top = 2.dp),
                color = KdsTheme.colors.text.btnSecondaryContent.tertiary,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = TextStyles.cardSubtitle
            )
        }
    }
}
