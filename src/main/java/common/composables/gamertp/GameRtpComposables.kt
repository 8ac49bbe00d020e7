/*
 * Renders a section with a one-line bold title, an info tooltip beside it and a body description
 * below, plus the tooltip's own content built from a translations model. TitleWithDescription lays
 * out the title row and description, and hands the model to InfoTooltipContent as the tooltip
 * content. InfoTooltipContent stacks a secondary-coloured caption header above two paragraphs.
 * Each paragraph starts with a bold header run followed by its description.
 */
package common.composables.gamertp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.selrinix.casino.ui.composables.gameInfo.ContentTooltip
import common.models.gamertp.GameRtpTranslationsUiModel

@Composable
fun TitleWithDescription(
    title: String,
    description: String,
    modifier: Modifier?,
    model: GameRtpTranslationsUiModel?,
) {
    // A null modifier falls back to a fresh Modifier, so the column fills the available width in
    // both cases.
    Column(
        modifier = modifier?.fillMaxWidth() ?: Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
    ) {
        // Title line with the info tooltip next to it
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With maxLines = 1 and Ellipsis, a long title is cut off with a trailing ellipsis
            // instead of wrapping onto a second line.
            Text(
                text = title,
                color = KdsTheme.colorScheme.text.standard.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.title.bold,
            )
            // The lambda carries the implicit label @ContentTooltip, so a null model returns from
            // the content lambda without emitting anything; the click callback is a no-op.
            ContentTooltip(
                content = {
                    InfoTooltipContent(model ?: return@ContentTooltip)
                },
                onShowTooltipClicked = {},
            )
        }

        Text(
            text = description,
            color = KdsTheme.colorScheme.text.standard.primary,
            style = KdsTheme.typography.body.regular,
        )
    }
}

@Composable
fun InfoTooltipContent(translations: GameRtpTranslationsUiModel) {
    // Padding comes before clip in the chain, so the rounded clip applies to the area inside the
    // vertical padding.
    Column(
        modifier = Modifier
            .padding(vertical = KdsTheme.spacing.medium)
            .clip(RoundedCornerShape(KdsTheme.radius.medium)),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
    ) {
        Text(
            text = translations.infoTooltipHeader,
            color = KdsTheme.colorScheme.text.standard.secondary,
            style = KdsTheme.typography.caption.bold,
        )

        // The paragraph is one AnnotatedString: the header is appended inside a bold font-family
        // span, then a space and the description in the caption's regular style. For example,
        // header "A" and description "b c" render as "A b c" with only "A" bold.
        val theoreticalRtpDescription = buildAnnotatedString {
            withStyle(style = SpanStyle(fontFamily = KdsFontFamilies.boldFont)) {
                append(translations.infoTooltipTheoreticalRtpHeader)
            }
            append(" ${translations.infoTooltipTheoreticalRtpDescription}")
        }
        Text(
            text = theoreticalRtpDescription,
            color = KdsTheme.colorScheme.text.standard.secondary,
            style = KdsTheme.typography.caption.regular,
        )

        // This paragraph is built the same way as the theoretical one, using the actual-RTP header
        // and description.
        val actualRtpDescription = buildAnnotatedString {
            withStyle(style = SpanStyle(fontFamily = KdsFontFamilies.boldFont)) {
                append(translations.infoTooltipActualRtpHeader)
            }
            append(" ${translations.infoTooltipActualRtpDescription}")
        }
        Text(
            text = actualRtpDescription,
            color = KdsTheme.colorScheme.text.standard.secondary,
            style = KdsTheme.typography.caption.regular,
        )
    }
}
