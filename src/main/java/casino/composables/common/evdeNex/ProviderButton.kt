/*
 * Draws a clickable provider tile: a rounded, bordered box holding the provider's image and, when
 * the count is positive, a badge showing how many games the provider has. The GameProvider's image
 * and numberOfGames drive the layout, and a tap anywhere on the tile calls onClick. Test tags on
 * the image and the count let UI tests find them.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.GameProvider
import com.selrinix.ui.image.ImageSource.KdsImageUrl
import com.selrinix.ui.image.KdsImage

@Composable
fun ProviderImageButton(
    provider: GameProvider,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val url = provider.image
    val gamesCount = provider.numberOfGames
    // A provider with an empty image URL renders nothing at all, so no blank tile appears.
    if (url.isEmpty()) {
        return
    }
    // Zero or negative counts hide the badge: numberOfGames = 0 shows only the image, while 12
    // shows a badge reading "12".
    val gamesCountVisible = gamesCount > 0
    // Clip comes before background and border, so both follow the medium-radius corners, and the
    // border uses the same shape so its stroke lines up. Clickable comes after the clip, so the
    // press indication stays inside the rounded outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.dimensions.radiusMedium))
            .background(color = KdsTheme.tokens.sys.colors.neutral._10)
            .border(
                width = KdsTheme.dimensions.borderThin,
                color = KdsTheme.tokens.sys.colors.neutral._60,
                shape = RoundedCornerShape(KdsTheme.dimensions.radiusMedium),
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier
                .padding(KdsTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The width is fixed by ProviderImageWidth and the height follows from the 2.6 aspect
            // ratio, so a 130 dp width would give a 50 dp height.
            KdsImage(
                image = KdsImageUrl(url),
                modifier = Modifier
                    .testTag("casinoProviderImageButtonImage")
                    .width(ProviderImageWidth)
                    .aspectRatio(2.6f)
            )

            // The spacer is added even when the badge is hidden, which leaves a small gap below
            // the image.
            Spacer(Modifier.height(KdsTheme.spacing.extraSmall))

            if (gamesCountVisible) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(KdsTheme.dimensions.radiusSmall))
                        .background(color = KdsTheme.tokens.sys.colors.neutral._70),
                    contentAlignment = Alignment.Center,
                    content = {
                        Text(
                            text = gamesCount.toString(),
                            modifier = Modifier
                                .testTag("casinoProviderImageButtonGamesCount")
                                .padding(
                                    horizontal = KdsTheme.spacing.small,
                                    vertical = KdsTheme.spacing.extraSmall
                                ),
                            color = KdsTheme.tokens.sys.colors.neutral._0,
                            style = KdsTheme.typography.system.captionMedium,
                        )
                    }
                )
            }
        }
    }
}
