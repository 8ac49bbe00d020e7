/*
 * Shows mission terms inside an expandable card and turns hyperlink spans into tappable links.
 * TermsSection passes the terms text to TermsText as the card content and forwards expand/collapse
 * changes and link clicks to the caller. TermsText copies the plain text, then gives each
 * hyperlink span that has a URL an underlined link style and a "URL" annotation over the same
 * range. A tap looks up that annotation at the tapped character offset and reports its URL.
 */
@file:JvmName("MissionTermsComponents")

package casino.composables.missions.details

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.foundation.layout.fillMaxWidth
import casino.viewModels.missions.details.CasinoMissionTestIds
import casino.viewModels.missions.details.MissionTermsModel
import casino.viewModels.missions.details.StyledText
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.cards.ExpandableCard
import com.selrinix.sportsbook.network.model.StylingType

@Composable
fun TermsText(
    text: StyledText,
    onLinkClicked: (String) -> Unit,
) {
    val linkTextColor = KdsTheme.colors.text.link.defaultColor

    val annotatedText = buildAnnotatedString {
        append(text.text)
        text.spans.forEach { span ->
            val url = span.url
            // Only hyperlink spans that carry a URL become clickable links
            if (span.styling == StylingType.HYPERLINK && url != null) {
                // Style and annotation share the span's start and end, so the part that looks like
                // a link is the part that can be tapped.
                addStyle(
                    style = SpanStyle(color = linkTextColor, textDecoration = TextDecoration.Underline),
                    start = span.start,
                    end = span.end
                )
                addStringAnnotation(
                    tag = "URL",
                    annotation = url,
                    start = span.start,
                    end = span.end
                )
            }
        }
    }
    ClickableText(
        text = annotatedText,
        style = KdsTheme.typography.smallText.regular.copy(color = KdsTheme.colors.text.subtle.regular),
        modifier = Modifier
            .fillMaxWidth()
            .testTag(CasinoMissionTestIds.TERMS_AUTOMATED.value),
        onClick = { offset ->
            annotatedText.getStringAnnotations("URL", offset, offset)
                .firstOrNull()?.let { onLinkClicked(it.item) }
        }
    )
}

@Composable
fun TermsSection(
    terms: MissionTermsModel,
    onExpandCollapseChanged: (Boolean) -> Unit,
    modifier: Modifier,
    onLinkClicked: (String) -> Unit,
) {
    // The card opens according to expandedByDefault. Each later toggle is reported through
    // onExpandCollapseChanged, and link taps in the content go to onLinkClicked.
    ExpandableCard(
        title = stringResource(R.string.sb_missions___terms_title),
        expanded = terms.expandedByDefault,
        content = {
            TermsText(
                text = terms.termsFormatted,
                onLinkClicked = onLinkClicked
            )
        },
        backgroundColor = KdsTheme.colors.surfaces().card.base.color,
        modifier = modifier,
        onExpandCollapseChanged = onExpandCollapseChanged
    )
}
