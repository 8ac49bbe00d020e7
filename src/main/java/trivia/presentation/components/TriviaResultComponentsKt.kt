/*
 * Draws the result pill shown after a trivia answer, picking one of three variants from a
 * TriviaResultReaction. ResultContent is the entry point and calls the matching composable for the
 * reaction. Each variant builds the same 32dp rounded Row with a translucent background, and they
 * differ only in padding, leading visual and message colour. They take no parameters and share no
 * state, so each pill is drawn from theme values and resources alone.
 */
package trivia.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import copilot.views.components.AndroidViewHost
import trivia.presentation.models.TriviaResultReaction

/** Pill with a sad-face animation and the error message. */
@Composable
fun ErrorContent() {
    // The extra-small theme gap spaces the children, and the group is centred, so the icon and
    // text stay together when the pill is wider than its content.
    val horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall, Alignment.CenterHorizontally)
    val verticalAlignment = Alignment.CenterVertically
    // RoundedCornerShape(50) is a percentage, so at the fixed 32dp height the corners get a 16dp
    // radius and both ends are full semicircles; the contrast colour at 11% alpha gives a faint
    // tint.
    Row(
        modifier = Modifier
            .height(32.dp)
            .background(
                KdsTheme.colors.surface.contrast.color.copy(alpha = 0.11f),
                RoundedCornerShape(50)
            )
            .padding(
                start = KdsTheme.spacing.extraLarge,
                top = KdsTheme.spacing.medium,
                end = KdsTheme.spacing.extraLarge,
                bottom = KdsTheme.spacing.medium
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // The sad-face animation comes from a raw resource and is hosted in a fixed 24dp square.
        AndroidViewHost.render(
            R.raw.anim_trivia_sad_face,
            Modifier.size(24.dp)
        )
        Text(
            text = stringResource(R.string.trivia___error_message),
            color = ColorPalette.negative,
            style = KdsTheme.typography.body.small
        )
    }
}

/** Pill with the message shown when no answer was given. */
@Composable
fun NoAnswerContent() {
    val horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall, Alignment.CenterHorizontally)
    val verticalAlignment = Alignment.CenterVertically
    // This uses large start padding and small vertical padding, and it has no leading visual, so
    // the pill holds only the secondary-coloured text.
    Row(
        modifier = Modifier
            .height(32.dp)
            .background(
                KdsTheme.colors.surface.contrast.color.copy(alpha = 0.11f),
                RoundedCornerShape(50)
            )
            .padding(
                start = KdsTheme.spacing.large,
                top = KdsTheme.spacing.small,
                end = KdsTheme.spacing.extraLarge,
                bottom = KdsTheme.spacing.small
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        Text(
            text = stringResource(R.string.trivia___no_answer_message),
            color = KdsTheme.colors.text.secondary.color,
            style = KdsTheme.typography.body.small
        )
    }
}

/** Pill with a celebration icon and the success message. */
@Composable
fun SuccessContent() {
    val horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall, Alignment.CenterHorizontally)
    val verticalAlignment = Alignment.CenterVertically
    Row(
        modifier = Modifier
            .height(32.dp)
            .background(
                KdsTheme.colors.surface.contrast.color.copy(alpha = 0.11f),
                RoundedCornerShape(50)
            )
            .padding(
                start = KdsTheme.spacing.large,
                top = KdsTheme.spacing.medium,
                end = KdsTheme.spacing.extraLarge,
                bottom = KdsTheme.spacing.medium
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // The celebration drawable is 20dp, 4dp smaller than the error animation, and
        // ContentScale.Fit keeps its aspect ratio inside that box.
        Image(
            painter = painterResource(R.drawable.ic_trivia_celebration),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(R.string.trivia___success_message),
            color = ColorPalette.positive,
            style = KdsTheme.typography.body.small
        )
    }
}

@Composable
fun ResultContent(result: TriviaResultReaction) {
    // Each of the three constants has its own branch and there is no else branch, so a new
    // TriviaResultReaction constant needs a branch added here.
    when (result) {
        TriviaResultReaction.CORRECT -> SuccessContent()
        TriviaResultReaction.ERROR -> ErrorContent()
        TriviaResultReaction.NO_ANSWER -> NoAnswerContent()
    }
}
