/*
 * Shows a game-info onboarding video inside a dialog-like card over a full-screen scrim.
 * VideoDialog draws the scrim and wraps the card in DialogLikeAnimation, then picks
 * LandscapeLayout or PortraitLayout from the current screen orientation. Both layouts stack the
 * same three parts: VideoPlayer, OnboardingText and DoneButton. The video URL, poster URL and
 * createPlayer callback pass unchanged from VideoDialog through the layout to AutoVideoPlayerItem.
 * The done button and a tap on the scrim both call the same onDismiss.
 */
package casino.composables.gameInfoOnBoarding

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import casino.composables.common.DialogLikeAnimation
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.buttons.SecondaryButton
import com.selrinix.modifier.clickable
import social.ui.components.common.video.AutoVideoPlayerItem

/**
 * Card used when the device is in landscape, with its width capped by a dimension resource rather
 * than a fixed dp value.
 */
@Composable
fun LandscapeLayout(
    videoUrl: String,
    posterUrl: String,
    onClick: () -> Unit,
    createPlayer: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card has an empty click handler, so a tap on it stops there and does not reach the
    // clickable scrim behind it in VideoDialog.
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .widthIn(max = dimensionResource(R.dimen.casino_game_info_onboarding_landscape_width))
            // Swallows taps on the card
            .clickable { },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .background(KdsTheme.colorScheme.surface.card.background, RoundedCornerShape(8.dp))
                .padding(8.dp)
        ) {
            VideoPlayer(
                videoUrl = videoUrl,
                posterUrl = posterUrl,
                createPlayer = createPlayer,
                modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // weight(1f) lets the text take only the height left over after the video and spacers,
            // so long copy is cut off with an ellipsis rather than pushing the button out of view.
            OnboardingText(Modifier.padding(start = 16.dp, end = 16.dp).weight(1f))
            Spacer(modifier = Modifier.height(12.dp))
            DoneButton(onClick = onClick, Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
        }
    }
}

/**
 * Card used in portrait, capped at 344dp wide; the video's 1.5 aspect ratio on a 344dp-wide video
 * area gives a height of about 229dp.
 */
@Composable
fun PortraitLayout(
    videoUrl: String,
    posterUrl: String,
    onClick: () -> Unit,
    createPlayer: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .widthIn(max = 344.dp)
            // Swallows taps on the card
            .clickable { },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(KdsTheme.colorScheme.surface.card.background, RoundedCornerShape(8.dp))
                .padding(8.dp)
        ) {
            VideoPlayer(
                videoUrl = videoUrl,
                posterUrl = posterUrl,
                createPlayer = createPlayer,
                modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)
            )
            // Top padding takes the place of the 16dp spacer used in the landscape layout, and the
            // text has no weight here, so it takes its full height.
            OnboardingText(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))

            DoneButton(onClick = onClick, Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
        }
    }
}

/**
 * Body copy shared by both layouts; callers supply the padding and, in landscape, the weight.
 */
@Composable
fun OnboardingText(modifier: Modifier) {
    Text(
        text = stringResource(R.string.casino_game_info___onboarding_text),
        modifier = modifier,
        color = KdsTheme.colorScheme.text.body.primary,
        overflow = TextOverflow.Ellipsis,
        style = KdsTheme.rawTypography.paragraph.smallRegular,
    )
}

@Composable
fun DoneButton(onClick: () -> Unit, modifier: Modifier) {
    // onClick is passed by position as SecondaryButton's second parameter. The text is uppercased
    // in code, and Kotlin's uppercase() does not depend on the device locale.
    SecondaryButton(
        text = stringResource(R.string.casino_game_info___onboarding_button_done_caps).uppercase(),
        onClick,
        modifier = modifier
    )
}

/**
 * visible drives the enter and exit animation. onDismiss is the user's request to close, from the
 * scrim or the done button. onDialogDismissed is handed to DialogLikeAnimation as its own dismiss
 * callback.
 */
@Composable
fun VideoDialog(
    visible: Boolean,
    videoUrl: String,
    posterUrl: String,
    createPlayer: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onDialogDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The column fills the screen, so a tap anywhere outside the card reaches this scrim and calls
    // onDismiss.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(KdsTheme.colorScheme.surface.dialogScrim.primary, RectangleShape)
            .clickable { onDismiss() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DialogLikeAnimation(visible, onDismiss = onDialogDismissed) {
            // The orientation is read from LocalConfiguration on every recomposition, so a
            // rotation switches the card between the two layouts.
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LandscapeLayout(
                    videoUrl = videoUrl,
                    posterUrl = posterUrl,
                    onClick = onDismiss,
                    createPlayer = createPlayer
                )
            } else {
                PortraitLayout(
                    videoUrl = videoUrl,
                    posterUrl = posterUrl,
                    onClick = onDismiss,
                    createPlayer = createPlayer
                )
            }
        }
    }
}

/**
 * Thin wrapper that shows the poster URL as the thumbnail and uses a fixed casino drawable as the
 * placeholder.
 */
@Composable
fun VideoPlayer(
    videoUrl: String,
    posterUrl: String,
    createPlayer: (Any?) -> Unit,
    modifier: Modifier
) {
    // The trailing positional null fills the parameter after fallbackColor (fallbackShape).
    AutoVideoPlayerItem(
        videoUrl = videoUrl,
        createPlayer = createPlayer,
        modifier = modifier,
        thumbnailUrl = posterUrl,
        placeholder = R.drawable.img_casino_game,
        fallbackColor = KdsTheme.colorScheme.surface.videoOverlay.primary,
        null,
    )
}
