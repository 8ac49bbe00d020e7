/*
 * Renders a rounded, bordered card where the user switches their account between public and
 * private. Below the switch are an info paragraph and a footer sentence with two tappable links.
 * The composable holds no state of its own. The switch shows only the caller's isPublic, and each
 * change goes straight to onSwitchPublicClicked. The footer is an annotated string, and
 * onSpanClick turns each tapped link span into the terms or privacy callback.
 */
package social.ui.components.accountSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.compose.ClickableText
import com.selrinix.ui.compose.SpanOutput
import com.selrinix.ui.compose.appendLink
import social.ui.components.common.switcher.Switcher

@Composable
fun AccountPrivacyContainer(
    isPublic: Boolean,
    onSwitchPublicClicked: (Boolean) -> Unit,
    onTermsClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape serves both clip and border, so the background and the outline follow the same
    // rounded corners.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    // The footer is built from four string resources. The spaces between the pieces are added in
    // code, so the sentence reads as one line of prose around the two links.
    val privacyText = buildAnnotatedString {
        append(stringResource(R.string.social___account_privacy_footer) + " ")
        appendLink(
            text = stringResource(R.string.social___onboarding___alias_consent_text_p2),
            tag = "TC",
            annotation = "tc",
            color = KdsTheme.colorScheme.text.link.defaultColor,
            textDecoration = TextDecoration.Underline,
        )
        // The connecting text between the two links is plain text and fires no callback.
        append(" " + stringResource(R.string.social___onboarding___alias_consent_text_p3) + " ")
        appendLink(
            text = stringResource(R.string.social___onboarding___alias_consent_text_p4),
            tag = "PRIVACY",
            annotation = "privacy",
            color = KdsTheme.colorScheme.text.link.defaultColor,
            textDecoration = TextDecoration.Underline,
        )
    }

    // Span 0 is the terms link, span 1 the privacy link
    fun onSpanClick(output: SpanOutput) {
        // The index follows the order the clickable spans are appended in the builder, not their
        // tag or annotation. Reordering the two appendLink calls swaps which callback a
        // tap fires. An index outside 0 and 1 does nothing.
        when (output.index) {
            0 -> onTermsClicked.invoke()
            1 -> onPrivacyClicked.invoke()
        }
    }

    // Clipping comes before the background so the fill is cut to the rounded shape. Padding comes
    // last so it insets the content inside the border.
    Column(
        modifier = modifier
            .clip(shape = shape)
            .background(color = KdsTheme.colorScheme.surface.background)
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colorScheme.border.subtle.color,
                shape = shape,
            )
            .padding(KdsTheme.spacing.medium),
    ) {

        // The title gets weight 1f, so it takes all the width the switch leaves and pushes the
        // switch to the row's end.
        Row(
            modifier = Modifier
                .padding(bottom = KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.social___public_account),
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.typography.title.style,
            )
            // The new checked value is passed on unchanged.
            Switcher(
                onCheckedChange = { onSwitchPublicClicked(it) },
                modifier = Modifier.testTag("AccountPrivacySwitch"),
                selected = isPublic,
            )
        }

        Text(
            text = stringResource(R.string.social___account_privacy_info),
            modifier = Modifier,
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.body.style,
        )

        // The onClick reference receives a SpanOutput, and onSpanClick reads only its index.
        ClickableText(
            text = privacyText,
            modifier = Modifier.padding(top = KdsTheme.spacing.large),
            style = KdsTheme.typography.body.style.copy(
                color = KdsTheme.colorScheme.text.neutral.secondary,
                textAlign = TextAlign.Left,
            ),
            maxLines = 2,
            onClick = ::onSpanClick,
        )
    }
}
