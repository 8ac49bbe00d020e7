@file:JvmName("TermsComponents")

package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsTypographyTokens
import com.selrinix.casino.ui.composables.common.Skeleton
import com.selrinix.ui.utils.animatePulseDefault
import gr.valdelor.sportsbook.ui.composables.ActionButton

/**
 * Footer text with a tappable Terms and Conditions link.
 *
 * @param onEvent             dispatches [BetCopilotContract.Event] on link tap
 * @param modifier            [Modifier] applied to the text
 */
@Composable
internal fun TermsFooter(
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier
) {
    // The string is expected to carry one [..] marker around the link text; without one,
    // buildLinkedText returns it as plain text and nothing in the footer is tappable.
    val linkText = stringResource(R.string.bet_copilot___terms_and_conditions_footer)
    // Build annotated string with tappable [Terms and Conditions] link
    val annotatedText = buildLinkedText(
        text = linkText,
        tag = "terms_and_conditions",
        linkStyles = TextLinkStyles(
            style = SpanStyle(color = KdsTheme.colorScheme.text.accent.primary)
        ),
        onLinkClicked = { onEvent(BetCopilotContract.Event.OpenTermsAndConditions) }
    )

    // Colour applies to the plain text only; the link span keeps its accent colour from
    // linkStyles.
    Text(
        text = annotatedText,
        modifier = modifier,
        style = KdsTheme.typography.body.m3,
        color = KdsTheme.colorScheme.text.neutral.tertiary,
        textAlign = TextAlign.Center
    )
}

/**
 * Terms acceptance section: a header filling the free space, the tappable
 * Terms and Conditions text and a full-width accept button.
 *
 * @param onEvent          dispatches [BetCopilotContract.Event] on link or button tap
 * @param modifier         [Modifier] applied to the section
 */
@Composable
internal fun TermsAcceptSection(
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(KdsTheme.sizes.spacingContainersGap)
    ) {
        // Weight 1f makes the header take all height left after the link text and button, so those
        // two always sit at the bottom of the section.
        BetCopilotHeader(false, Modifier.weight(1f))

        Spacer(modifier = Modifier.height(KdsTheme.sizes.spacingContainersGap))

        // Same tag and event as TermsFooter, but bold and heading-sized here.
        Text(
            text = buildLinkedText(
                text = stringResource(R.string.bet_copilot___terms_and_conditions),
                tag = "terms_and_conditions",
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = KdsTheme.colorScheme.text.accent.primary,
                        fontWeight = KdsTypographyTokens.bold
                    )
                ),
                onLinkClicked = { onEvent(BetCopilotContract.Event.OpenTermsAndConditions) }
            ),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = KdsTheme.typography.heading.h3,
            color = KdsTheme.colorScheme.text.neutral.primary
        )

        Spacer(modifier = Modifier.height(KdsTheme.sizes.spacingContainersGap))

        // The accept button sends the same OpenTermsAndConditions event as the link, not a
        // separate accept event. Tests find it by the "bet_copilot_terms_accept_button" tag, so
        // the tag must stay as it is.
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("bet_copilot_terms_accept_button"),
            onClick = { onEvent(BetCopilotContract.Event.OpenTermsAndConditions) }
        ) {
            Text(text = stringResource(R.string.bet_copilot___terms_accept_button))
        }
    }
}

/**
 * Loading placeholder for the Terms screen.
 *
 * @param modifier [Modifier] applied to the placeholder
 */
@Composable
internal fun TermsLoadingPlaceholder(
    modifier: Modifier
) {
    val spacing = KdsTheme.sizes

    Column(
        modifier = modifier.padding(spacing.spacingContainersGap)
    ) {
        // Called before the inspection check on every pass so the composable call order stays the
        // same in previews and at runtime.
        val pulse = animatePulseDefault()
        // Static color in inspection mode (previews), pulsing color otherwise
        val skeletonColor = if (LocalInspectionMode.current) {
            KdsTheme.colorScheme.skeleton.primary
        } else {
            pulse.value
        }

        // This weighted inner column mirrors the header area of TermsAcceptSection, so the
        // placeholder keeps the same layout as the loaded content.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.height(spacing.spacingSectionsGap)
            )
            // Two bars side by side: a 180 dp and a 36 dp bar, both 16 dp high, split by the
            // elements gap.
            Row {
                Skeleton(
                    onApplyShimmerGradient = { skeletonColor },
                    modifier = Modifier.size(width = 180.dp, height = 16.dp)
                )
                Spacer(modifier = Modifier.width(spacing.spacingElementsGap))
                Skeleton(
                    onApplyShimmerGradient = { skeletonColor },
                    modifier = Modifier.size(width = 36.dp, height = 16.dp)
                )
            }
            Spacer(modifier = Modifier.height(spacing.spacingContainersGap))
            Skeleton(
                onApplyShimmerGradient = { skeletonColor },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
            Spacer(modifier = Modifier.height(spacing.spacingItemsGap))
            Skeleton(
                onApplyShimmerGradient = { skeletonColor },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .height(16.dp)
            )
        }

        Spacer(modifier = Modifier.height(spacing.spacingContainersGap))
        // This bar sits outside the weighted column, like the Terms text in the loaded section, so
        // it stays pinned near the bottom.
        Skeleton(
            onApplyShimmerGradient = { skeletonColor },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .height(16.dp)
        )

        Spacer(modifier = Modifier.height(spacing.spacingContainersGap))
        // 40 dp full-width bar in the place of the accept button.
        Skeleton(
            onApplyShimmerGradient = { skeletonColor },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
        )

        Spacer(modifier = Modifier.height(spacing.spacingElementsGap))
    }
}

/**
 * Error content for the Terms screen.
 *
 * @param onEvent  dispatches [BetCopilotContract.Event.Retry] when the user taps
 *                 the retry button
 * @param modifier [Modifier] applied to the content
 */
@Composable
internal fun TermsErrorContent(
    onEvent: (BetCopilotContract.Event) -> Unit,
    modifier: Modifier
) {
    val spacing = KdsTheme.sizes

    Column(
        modifier = modifier.padding(spacing.spacingContainersGap)
    ) {
        // Weight 1f centres the error texts in the free space and pushes the retry button to the
        // bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.bet_copilot___terms_error_title),
                style = KdsTheme.typography.title.large,
                color = KdsTheme.colorScheme.text.neutral.secondary,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(spacing.spacingBlocksGap))

            Text(
                text = stringResource(R.string.bet_copilot___terms_error_desc),
                style = KdsTheme.typography.title.medium,
                color = KdsTheme.colorScheme.text.neutral.secondary,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.height(spacing.spacingContainersGap))

        // Sets its colours explicitly, unlike the accept button, which uses the ActionButton
        // defaults.
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = KdsTheme.colorScheme.fill.button.primary.enabled,
                contentColor = KdsTheme.colorScheme.text.neutral.inverse
            ),
            onClick = { onEvent(BetCopilotContract.Event.Retry) }
        ) {
            Text(text = stringResource(R.string.bet_copilot___terms_error_button))
        }
    }
}

/**
 * Parses a string with a [xxx] marker and returns an [AnnotatedString] where
 * the first marked segment becomes a tappable link. The marker brackets are removed
 * from the final output and only the inner text is shown.
 *
 * Example: "By tapping Send, you agree to our [Terms and Conditions]."
 *        → "By tapping Send, you agree to our Terms and Conditions."
 *           with "Terms and Conditions" rendered as a tappable link.
 *
 * If no markers are found, the entire string is returned as plain text.
 *
 * @param text        the original string with an optional [xxx] marker
 * @param tag         the link annotation tag (e.g. "terms_and_conditions")
 * @param linkStyles  [TextLinkStyles] applied to the link
 * @param onLinkClicked callback invoked with the [LinkAnnotation] when the link is tapped
 * @return [AnnotatedString] with marker brackets removed and the link applied
 */
internal fun buildLinkedText(
    text: String,
    tag: String,
    linkStyles: TextLinkStyles,
    onLinkClicked: (LinkAnnotation) -> Unit
): AnnotatedString {
    // Non-greedy, so only the first bracket pair is matched: "a [b] c [d]" links "b" and leaves
    // "[d]" as literal text. Nested or unclosed brackets are not handled; "[x" without "]" has no
    // match and the whole string stays plain.
    val bracketRegex = Regex("\\[(.*?)]")

    return buildAnnotatedString {
        // find returns the first match or null. An empty marker "[]" still matches and produces a
        // zero-length link that cannot be tapped.
        val matchResult = bracketRegex.find(text)

        if (matchResult != null) {
            // Append text before the [
            append(text.substring(startIndex = 0, endIndex = matchResult.range.first))

            // Append the link text (inside the brackets only)
            val linkContent = matchResult.groupValues[1] // group 1 = content inside [ ]
            // pushLink returns the style stack index; popping to that index closes this link even
            // if other styles were pushed inside it.
            val annotationIndex = pushLink(
                LinkAnnotation.Clickable(
                    tag = tag,
                    styles = linkStyles,
                    linkInteractionListener = { onLinkClicked(it) }
                )
            )
            // The pop sits in finally so the link span is closed even if append throws, keeping
            // the builder's stack balanced.
            try {
                append(linkContent)
            } finally {
                pop(annotationIndex)
            }

            // Append text after the ] (skip brackets themselves)
            append(text.substring(matchResult.range.last + 1))
        } else {
            // No markers found — return plain text
            append(text)
        }
    }
}
