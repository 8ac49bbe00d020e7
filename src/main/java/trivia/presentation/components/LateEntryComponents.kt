/*
 * Builds the screen for a late entry: a glow background and slowly rotating stars sit under a
 * close button and a centred column with a looping raw-resource view, a title and a subtitle.
 * Everything is stacked in one full-size Box, so children declared later draw on top of earlier
 * ones. The only caller input besides the modifier is onBackClick, which is wired solely to the
 * close overlay.
 */
@file:JvmName("LateEntryComponents")

package trivia.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import copilot.views.components.AndroidViewHost

/**
 * The caller's modifier is extended with fillMaxSize, so its own constraints apply first and the
 * screen then fills what remains.
 */
@Composable
fun LateEntryContent(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The background and stars come first so the close button and text render above them.
        DrawGlowBackground()
        RotatingStars(StarsRotationSpeed.SLOW, Modifier.fillMaxSize())

        // This is aligned to the top-end corner on its own, so it stays clear of the centred
        // column.
        GlassCloseOverlay(
            onClick = onBackClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(KdsTheme.dimensions.x3)
        )

        // The wide horizontal inset narrows the column so the centred text wraps instead of
        // spanning the screen, and spacedBy puts an inset16 gap between its three children.
        Column(
            modifier = Modifier
                .padding(horizontal = KdsTheme.dimensions.inset96),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.dimensions.inset16),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The resource is shown in a fixed 48dp square, whatever its intrinsic size.
            AndroidViewHost(
                resourceId = R.raw.anim_trivia_loading_dots,
                modifier = Modifier.size(48.dp)
            )

            Text(
                text = stringResource(R.string.trivia___late_entry_title),
                color = KdsTheme.colors.text.neutral.primary,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.body.refEmSemiBold,
            )

            // The tertiary colour and callout style mark this line as secondary to the title above
            // it.
            Text(
                text = stringResource(R.string.trivia___late_entry_subtitle),
                color = KdsTheme.colors.text.neutral.tertiary,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.callout.refRegular,
            )
        }
    }
}
