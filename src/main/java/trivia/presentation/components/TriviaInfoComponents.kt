/*
 * Renders the trivia game-info entry points and a disclaimer block below them. Disclaimer parses
 * the HTML disclaimer into an AnnotatedString and shows it under an info trigger. Links inside the
 * disclaimer go through LinkClickListener to onTermsClicked. The trigger is either the glass chip
 * or the underlined text, chosen by whether the parsed text is empty. Both triggers show the same
 * string resource and send taps to the same onClick, and differ only in styling.
 */
package trivia.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

/**
 * Pill-shaped info chip: the whole Box takes the tap, and its size comes from the padded Row
 * inside it.
 */
@Composable
fun GameInfoIcon(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
    ) {
        // matchParentSize sizes the glass to the Box after the Row is measured, so the background
        // never changes the chip's size, and RoundedCornerShape(50) rounds each corner by half the
        // height to make a pill.
        GlassBackground(
            modifier = Modifier.matchParentSize(),
            shape = RoundedCornerShape(50),
            borderAlpha = 0.04f,
            backgroundAlpha = 0.05f,
            glassType = GlassType.BLUR
        )
        Row(
            modifier = Modifier.padding(
                horizontal = KdsTheme.spacing.large,
                vertical = KdsTheme.spacing.medium
            ),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_trivia_info),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(id = R.string.trivia___game_info),
                color = KdsTheme.colorScheme.text.standard.primary,
                style = KdsTheme.typography.label.emphasized
            )
        }
    }
}

/**
 * Plain-text form of the info trigger, with an underline so it reads as a link.
 */
@Composable
fun GameInfoText(onClick: () -> Unit) {
    Text(
        text = stringResource(id = R.string.trivia___game_info),
        modifier = Modifier.clickable(onClick = onClick),
        color = KdsTheme.colorScheme.text.standard.primary,
        textDecoration = TextDecoration.Underline,
        style = KdsTheme.typography.body.medium
    )
}

@Composable
fun Disclaimer(
    disclaimerText: String,
    onClick: () -> Unit,
    onTermsClicked: (String) -> Unit,
    modifier: Modifier
) {
    // Parsed again whenever the text or the terms callback changes
    val formattedText = remember(disclaimerText, onTermsClicked) {
        // The remember call is keyed on disclaimerText and onTermsClicked, so later values of
        // either are used while this composable stays in composition.
        AnnotatedString.fromHtml(
            htmlString = disclaimerText,
            linkInteractionListener = LinkClickListener(onTermsClicked)
        )
    }
    // The caller's modifier goes on this Column, and large spacing separates the trigger from the
    // disclaimer text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large)
    ) {
        // Without disclaimer text only the glass info chip is shown, otherwise an underlined link
        when (formattedText.isEmpty()) {
            true -> GameInfoIcon(onClick = onClick)
            else -> GameInfoText(onClick = onClick)
        }
        // Text past the fourth line is cut off, so long disclaimers show only their start.
        Text(
            text = formattedText,
            color = KdsTheme.colorScheme.text.standard.subtle,
            maxLines = 4,
            style = KdsTheme.typography.body.small
        )
    }
}
