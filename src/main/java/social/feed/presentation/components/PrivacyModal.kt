/*
 * Shows a privacy awareness dialog whose body is one sentence built from four string resources,
 * with the second and fourth parts styled as links. Each link part carries a string annotation
 * tagged with a PrivacyAcknowledgedClickableTextType tag. A tap is mapped by character offset back
 * to that tag and reported as OnPrivacyTextClicked. The confirm button and an outside dismissal
 * both send the same OnAwarenessDialogDismiss event.
 */
@file:JvmName("PrivacyModal")

package social.feed.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.feed.presentation.FeedAction
import social.feed.presentation.models.PrivacyAcknowledgedClickableTextType
import social.ui.components.common.dialog.AppDialog
import social.ui.components.common.dialog.DialogAction

@Composable
fun renderPrivacyModal(
    dialogType: ConfirmDialog.CustomDescriptionConfirmDialog,
    onEvent: (FeedAction) -> Unit,
) {
    // One theme colour is used both for the link spans and the base TextStyle, so plain and link
    // parts share a colour and only the links are underlined.
    val linkColor = KdsTheme.colorScheme.text.link.defaultColor
    val linkStyle =
        SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
    // The string is built during composition because the helper calls stringResource, which must
    // run inside a composable.
    val text = buildAnnotatedStringWithClickableText(linkStyle)
    AppDialog(
        dialogAction = DialogAction.NoWarningAction.INSTANCE,
        title = dialogType.title.resolve(),
        firstActionText = dialogType.firstActionText.resolve(),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This adds a 24dp gap between the dialog title and the body text.
                Spacer(Modifier.height(24.dp))
                // getStringAnnotations with start equal to end returns the annotations covering
                // that offset. A tap in part 1 or part 3 finds none and sends nothing. A tap
                // inside part 2 yields the ACCOUNT_SETTINGS tag, and a tap inside part 4 yields
                // the PRIVACY_POLICY tag.
                ClickableText(
                    text = text,
                    style = TextStyle(color = linkColor),
                    onClick = { offset ->
                        text.getStringAnnotations(start = offset, end = offset).firstOrNull()?.let { annotation ->
                            onEvent(FeedAction.OnPrivacyTextClicked(annotation.tag))
                        }
                    },
                )
            }
        },
        onFirstAction = { onEvent(FeedAction.OnAwarenessDialogDismiss("")) },
        onDismiss = { onEvent(FeedAction.OnAwarenessDialogDismiss("")) },
    )
}

@Composable
private fun buildAnnotatedStringWithClickableText(linkStyle: SpanStyle): AnnotatedString =
    buildAnnotatedString {
        // The order of the appends sets the sentence order. Each annotation is pushed next to its
        // own text, so the click offsets stay correct if parts are reordered.
        append(stringResource(R.string.social___feed_privacy_modal_part_1))

        appendClickableText(
            style = linkStyle,
            text = stringResource(R.string.social___feed_privacy_modal_part_2),
            tag = PrivacyAcknowledgedClickableTextType.ACCOUNT_SETTINGS.tag,
        )

        append(stringResource(R.string.social___feed_privacy_modal_part_3))

        appendClickableText(
            style = linkStyle,
            text = stringResource(R.string.social___feed_privacy_modal_part_4),
            tag = PrivacyAcknowledgedClickableTextType.PRIVACY_POLICY.tag,
        )
    }

// Appends styled text annotated with its tag, so a click on it can be mapped back to the tag.
fun AnnotatedString.Builder.appendClickableText(
    style: SpanStyle,
    text: String,
    tag: String,
) {
    withStyle(style) {
        // The tag serves as both the annotation tag and its value, and the click handler reads
        // annotation.tag. Pushes and pops are stack-based: this pop closes the annotation, and
        // then withStyle's own pop closes the style.
        pushStringAnnotation(tag, tag)
        append(text)
        pop()
    }
}
