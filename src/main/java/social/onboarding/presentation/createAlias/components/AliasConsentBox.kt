/*
 * Renders a consent row with a toggle area beside text of at most two lines, in which the terms
 * and privacy phrases are links that send open-article events through onEvent. One flag, computed
 * from enabled, showError and required, drives how the links look and whether they respond. When
 * the flag is false, the links use the disabled colour, lose their underline and ignore taps. The
 * toggle area animates whenever showError changes.
 */
package social.onboarding.presentation.createAlias.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.compose.ClickableText
import com.selrinix.ui.compose.appendLink
import social.onboarding.presentation.createAlias.CreateAliasEvent

@Composable
fun AliasConsentBox(
    checked: Boolean,
    onEvent: (CreateAliasEvent) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    showError: Boolean,
    required: Boolean = false,
    label: String?
) {

    // Links are live only when the box is enabled, not in error and not required. For example,
    // enabled=true, showError=false and required=true gives false.
    val linksEnabled = enabled && !showError && !required
    val colorStyle = if (linksEnabled) KdsTheme.getColorScheme().primary else KdsTheme.getColorScheme().disabled
    val textDecoration = if (linksEnabled) TextDecoration.Underline else TextDecoration.None

    val infoText = buildAnnotatedString {
        append("${stringResource(R.string.social___onboarding___alias_consent_text_p1)} ")
        appendLink(
            textDecoration = textDecoration,
            text = stringResource(R.string.social___onboarding___alias_consent_text_p2),
            tag = "TC",
            annotation = TAG_TC,
            color = colorStyle
        )
        // The spaces on either side of the middle phrase keep the four string parts from running
        // together.
        append(" ${stringResource(R.string.social___onboarding___alias_consent_text_p3)} ")
        appendLink(
            textDecoration = textDecoration,
            text = stringResource(R.string.social___onboarding___alias_consent_text_p4),
            tag = "PRIVACY",
            annotation = TAG_PC,
            color = colorStyle
        )
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Animates a switch of the toggle content each time showError flips between true and
        // false.
        AnimatedContent(
            targetState = showError,
            label = ""
        ) {
            AliasAnimatedContent(
                label = label,
                onEvent = onEvent,
                checked = checked,
                enabled = enabled
            )
        }

        ClickableText(
            text = infoText,
            style = KdsTheme.getSemanticsLocalB().body.regular.copy(
                color = KdsTheme.getColorScheme().getText().neutral.subdued,
                textAlign = TextAlign.Left
            ),
            maxLines = 2,
            onClick = { spanOutput ->
                if (linksEnabled) {
                    // The index constants pair with the order of the appendLink calls: 0 is the
                    // first (terms) and 1 is the second (privacy). Reordering the links means
                    // swapping the constants. Any other index does nothing.
                    when (spanOutput.index) {
                        TAG_TC_INDEX -> onEvent(CreateAliasEvent.OnOpenTermsAndConditions)
                        TAG_PC_INDEX -> onEvent(CreateAliasEvent.OnOpenPrivacyPolicy)
                    }
                }
            }
        )
    }
}

private const val TAG_PC_INDEX = 1
private const val TAG_TC_INDEX = 0
private const val TAG_PC = "privacy"
private const val TAG_TC = "tc"
