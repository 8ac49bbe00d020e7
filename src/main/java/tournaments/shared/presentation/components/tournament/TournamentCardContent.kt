/*
 * Lays out a tournament card as layers stacked in one Box: a background image stretched to the
 * card, then a row with a solid filler on the left and a 9:16 foreground image over a drawn
 * backdrop on the right, then a text column on top. The column gets its title, timer and badge
 * from TournamentCards.showTimerRow and ends with optional caller content. topPadding is applied
 * both to the foreground image and to a spacer above the text, so both start at the same offset.
 */
package tournaments.shared.presentation.components.tournament

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
internal fun TournamentCardContent(
    modifier: Modifier,
    backgroundImageUrl: String,
    foregroundImageUrl: String,
    topPadding: Dp,
    title: String,
    visible: Boolean,
    activePeriod: LongRange,
    currentTime: () -> Long,
    badge: TournamentCardSizeData,
    timerLabel: String?,
    extraContent: (@Composable BoxScope.() -> Unit)?,
) {
    // Box children are drawn in the order they are declared, so the background image is lowest,
    // the row is over it and the text column is on top.
    Box(modifier = modifier) {
        // matchParentSize takes the Box size only after the other children are measured, so this
        // image covers the card without setting its size.
        LoadImage(
            source = ImageSource.Url(backgroundImageUrl),
            modifier = Modifier.matchParentSize(),
            placeholder = R.drawable.img_onboarding_welcome_one,
        )

        Row {
            // weight(1f) gives the filler all row width left after the foreground box is measured;
            // a 360dp-wide card with a 160dp-wide image leaves 200dp of filler.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(color = KdsTheme.getColorSemantics().surface.primary.base.background),
            )

            Box {
                // matchParentSize makes this layer exactly as large as the foreground image makes
                // the inner Box, so it sits directly behind the image.
                TournamentBackground.drawBackground(
                    modifier = Modifier.matchParentSize(),
                    color = Color.Transparent,
                    topFraction = 0.6f,
                    bottomFraction = 0f,
                )

                // The height fills the card and the width follows from it: padding is applied
                // before aspectRatio, so a 336dp height with a 16dp topPadding gives a 320dp by
                // 180dp image.
                LoadImage(
                    source = ImageSource.Url(foregroundImageUrl),
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = topPadding)
                        .aspectRatio(9f / 16f, matchHeightConstraintsFirst = true),
                    contentScale = ContentScale.FillHeight,
                    placeholder = R.drawable.img_ai_woman,
                )
            }
        }

        // The column spans two thirds of the card width, 240dp on a 360dp card, before the start
        // padding is taken off.
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 2f / 3f)
                .padding(
                    start = KdsTheme.getKdsSemantics().spacingLarge,
                    top = KdsTheme.getKdsSemantics().spacingLarge,
                    bottom = KdsTheme.getKdsSemantics().spacingLarge,
                ),
        ) {
            // This matches the foreground image's top padding, so the title starts level with the
            // top of the image.
            Spacer(modifier = Modifier.height(topPadding))

            TournamentCards.showTimerRow(
                title = title,
                visible = visible,
                activePeriod = activePeriod,
                currentTime = currentTime,
                badge = badge,
                timerLabel = timerLabel,
                modifier = Modifier,
            )

            Spacer(modifier = Modifier.height(KdsTheme.getKdsSemantics().spacingSmall))

            // With null nothing is added; otherwise the content is given BoxScope and fills the
            // space left in the column under the timer row.
            if (extraContent != null) {
                Box(modifier = Modifier.fillMaxSize()) {
                    extraContent()
                }
            }
        }
    }
}
