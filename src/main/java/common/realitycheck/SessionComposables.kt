/*
 * Compose building blocks for a reality-check session screen, all styled from KdsTheme tokens and
 * holding no state of their own. SessionUiModelContent is the entry point: it reads a
 * RealityCheckUiModel and stacks, top to bottom, a title, a HighlightCard for playing time, an
 * optional BetDetailsSection, an optional SessionSummarySheet and the main body. The main body
 * goes through LinkifiedText, which turns {link}-delimited segments into clickable spans. Link
 * clicks go back to the caller's onLinkClicked with the link's text. The other composables are
 * leaf renderers that show the strings they receive as given.
 */
@file:JvmName("SessionComposables")

package common.realitycheck

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import java.util.Locale

/**
 * A centered text block that displays a main title and an optional subtitle on a new line.
 *
 * @param title The primary text to be displayed.
 * @param subtitle The optional secondary text displayed on the second line, rendered with its own font weight.
 * @param modifier The modifier to be applied to the layout.
 */
@Composable
fun TextWithSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    val subtitleWeight = FontWeight.Bold

    // For title "Session" and subtitle "20 min" this builds "Session\n20 min" with only the second
    // line bold; a blank subtitle leaves just "Session" with no trailing newline.
    val annotatedText = buildAnnotatedString {
        // Adds the main title text
        append(title)

        // Adds the subtitle only if it is not blank
        if (subtitle.isNotBlank()) {
            // Inserts a new line before the subtitle
            append("\n")
            // Applies the subtitle font weight
            withStyle(SpanStyle(fontWeight = subtitleWeight)) {
                append(subtitle)
            }
        }
    }

    // Color and alignment apply to the whole annotated string, so the subtitle differs from the
    // title only in weight.
    Text(
        text = annotatedText,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = KdsTheme.getSemanticsLocal().spacingL,
                vertical = KdsTheme.getSemanticsLocal().spacingL,
            ),
        color = KdsTheme.getColorScheme().getText().neutral.secondary,
        textAlign = TextAlign.Center,
        style = KdsTheme.getTypography().body.regular
    )
}

/**
 * Displays a centered title above a row with a stopwatch icon and the formatted time.
 *
 * @param title The main text to be displayed above the time value.
 * @param time The formatted duration string to be displayed.
 */
@Composable
fun SessionTimerRow(title: String, time: String, modifier: Modifier = Modifier) {
    // The title fills the width and centres its own text, while the narrower timer row is centred
    // by CenterHorizontally; spacedBy puts spacingL between the two.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = KdsTheme.getSemanticsLocal().spacingL,
                vertical = KdsTheme.getSemanticsLocal().spacingL,
            ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().spacingL),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.getColorScheme().getText().neutral.secondary,
            textAlign = TextAlign.Center,
            style = KdsTheme.getTypography().body.regular
        )
        Row(
            modifier = Modifier.padding(KdsTheme.getSemanticsLocal().spacingS),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null contentDescription marks the icon as decorative, so accessibility services
            // announce only the time text beside it.
            Icon(
                painterResource(R.drawable.ic_stopwatch_streamline),
                contentDescription = null,
                modifier = Modifier
                    .size(KdsTheme.getSemanticsLocal().spacingXl),
                tint = KdsTheme.getColorScheme().getText().neutral.primary
            )
            // The time string is shown verbatim; any duration formatting must happen before this
            // call.
            Text(
                modifier = Modifier,
                text = time,
                color = KdsTheme.getColorScheme().getText().neutral.primary,
                style = KdsTheme.getTypography().label.strong
            )
        }
    }
}

/**
 * Marker that encloses the clickable part of a text.
 */
private const val LINK_IDENTIFIER = "{link}"

/**
 * Renders text with dynamically linkable sections identified in the [text] string.
 *
 * Every section enclosed by a pair of [LINK_IDENTIFIER] markers becomes a clickable link
 * with [KdsTheme] styling; unmatched markers are kept as plain text.
 *
 * @param text The raw string containing [LINK_IDENTIFIER] markers.
 * The segments between the first and second markers become the clickable link.
 * @param onLinkClicked Callback triggered with the link text when clicked.
 */
@Composable
fun LinkifiedText(
    text: String,
    modifier: Modifier = Modifier,
    onLinkClicked: (String) -> Unit
) {
    // This colour is used only inside link spans through linkStyles; text outside the links keeps
    // the neutral secondary colour set on Text below.
    val color = KdsTheme.getColorScheme().getText().link.defaultColor
    val linkStyles = TextLinkStyles(
        style = SpanStyle(
            color = color
        )
    )

    // Walks the string from left to right, taking one marker pair per pass. "Read
    // {link}terms{link} now" becomes "Read " plus a clickable "terms" plus " now". An empty string
    // skips the loop and yields empty text, and a string that ends on a closing marker stops when
    // cursor reaches its length.
    val annotatedText = buildAnnotatedString {
        // Index of the first character not yet appended to the output.
        var cursor = 0
        while (cursor < text.length) {
            val startIndex = text.indexOf(LINK_IDENTIFIER, cursor)

            if (startIndex >= 0) {
                // The search for the closing marker starts after the opening marker, so
                // "{link}{link}" gives an empty link instead of matching the same marker twice.
                val endIndex = text.indexOf(
                    LINK_IDENTIFIER,
                    startIndex + LINK_IDENTIFIER.length
                )

                if (endIndex >= 0) {
                    // Plain text before the opening marker is appended without styling.
                    append(text.substring(cursor, startIndex))

                    // Only the text between the markers is kept; the markers themselves never
                    // reach the output.
                    val linkText = text.substring(
                        startIndex + LINK_IDENTIFIER.length,
                        endIndex
                    )

                    // Each pass captures its own linkText, so when there are several links each
                    // listener reports the text of the link that was clicked. The same text is
                    // used as the tag.
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = linkText,
                            styles = linkStyles,
                            linkInteractionListener = { onLinkClicked(linkText) }
                        )
                    ) {
                        append(linkText)
                    }


                    // Skips past the closing marker so the next search starts in the following
                    // plain text.
                    cursor = endIndex + LINK_IDENTIFIER.length
                } else {
                    // An opening marker with no partner is output as-is, marker included, together
                    // with everything after it.
                    append(text.substring(cursor))
                    break
                }
            } else {
                // No more markers remain, so the rest of the string is plain text.
                append(text.substring(cursor))
                break
            }
        }
    }

    Text(
        text = annotatedText,
        modifier = modifier.fillMaxWidth(),
        color = KdsTheme.getColorScheme().getText().neutral.secondary,
        textAlign = TextAlign.Center,
        style = KdsTheme.getTypography().caption.regular
    )
}

/**
 * Displays the net result of a session: an optional title and description next to the formatted amount.
 *
 * @param netResult The data payload containing the details of the net result.
 */
@Composable
fun BetDetailsSection(netResult: RealityCheckNetResult, modifier: Modifier = Modifier) {
    // Title and description sit on the left and the amount on the right, centred vertically
    // against each other.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(KdsTheme.getSemanticsLocal().spacingM),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().spacingL),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the amount does not need, so the amount
        // keeps its natural width at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().spacingXs)
        ) {
            // A blank title or description is left out; if both are blank the column is empty but
            // still fills the leftover width.
            if (netResult.title.isNotBlank()) {
                Text(
                    text = netResult.title,
                    color = KdsTheme.getColorScheme().getText().neutral.primary,
                    style = KdsTheme.getTypography().body.strong
                )
            }
            if (netResult.description.isNotBlank()) {
                Text(
                    text = netResult.description,
                    color = KdsTheme.getColorScheme().getText().neutral.secondary,
                    style = KdsTheme.getTypography().caption.regular
                )
            }
        }
        Text(
            text = netResult.formattedAmount,
            color = KdsTheme.getColorScheme().getText().neutral.primary,
            style = KdsTheme.getTypography().body.strong
        )
    }
}


@Composable
fun HighlightCard(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    highlighted: Boolean
) {
    // The border and the card use the same RoundedCornerShape, so the outline follows the card's
    // rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = KdsTheme.dimensions.borderWidth,
                color = KdsTheme.getColorScheme().getBorder().subtle.secondary,
                shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
            ),
        shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius),
        colors = CardDefaults.cardColors().copy(
            containerColor = KdsTheme.getColorScheme().surface.elevated
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(KdsTheme.getSemanticsLocal().spacingL)
        ) {
            Text(
                text = title,
                color = KdsTheme.getColorScheme().getText().neutral.secondary,
                style = KdsTheme.getTypography().body.regular
            )
            // The title line is always drawn, and the value line only when the subtitle is
            // non-blank.
            if (subtitle.isNotBlank()) {
                Text(
                    text = subtitle,
                    color = KdsTheme.getColorScheme().getText().neutral.primary,
                    style = KdsTheme.getTypography().body.strong
                )
            }
        }
    }
}

@Composable
fun SessionUiModelContent(
    uiModel: RealityCheckUiModel,
    modifier: Modifier = Modifier,
    onLinkClicked: (String) -> Unit
) {
    // spacedBy adds gaps only between children that are actually emitted, so sections left out
    // below leave no empty space.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(KdsTheme.getSemanticsLocal().spacingL),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().spacingL),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = uiModel.title,
            color = KdsTheme.getColorScheme().getText().neutral.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.getTypography().title.strong
        )

        // playingTimeBody is the label and playingTime the value drawn beneath it.
        HighlightCard(
            title = uiModel.playingTimeBody,
            subtitle = uiModel.playingTime,
            highlighted = uiModel.displayDefaultTime
        )

        // A null netResult or sessionActivity leaves out that whole section.
        uiModel.netResult?.let { netResult ->
            BetDetailsSection(netResult = netResult)
        }

        uiModel.sessionActivity?.let { activity ->
            SessionSummarySheet(
                totalStakes = activity.totalStakes,
                netBalance = activity.netBalance
            )
        }

        // A blank mainBody skips LinkifiedText altogether, so no empty caption is laid out.
        if (uiModel.mainBody.isNotBlank()) {
            LinkifiedText(
                text = uiModel.mainBody,
                onLinkClicked = onLinkClicked
            )
        }
    }
}

/**
 * Displays the session activity header followed by the [totalStakes] and [netBalance] rows when available.
 */
@Composable
fun SessionSummarySheet(
    totalStakes: String?,
    netBalance: String?,
    modifier: Modifier = Modifier
) {
    // The header is always drawn, even when totalStakes and netBalance are both null.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().spacingS)
    ) {
        // Locale.ROOT keeps the uppercasing the same on every device, whatever the device's locale
        // casing rules are.
        Text(
            text = stringResource(R.string.session_timer_bottom_sheet___session_activity).uppercase(
                Locale.ROOT
            ),
            color = KdsTheme.getColorScheme().getText().neutral.primary,
            style = KdsTheme.getTypography().caption.strong
        )

        // The divider belongs to the total stakes row, so it appears under that row even when no
        // net balance follows.
        totalStakes?.let {
            LabeledValue(
                stringResource(R.string.session_over_bottom_sheet___total_stakes),
                it
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = KdsTheme.getColorScheme().getBorder().subtle.secondary
            )
        }

        netBalance?.let {
            LabeledValue(
                stringResource(R.string.session_over_bottom_sheet___net_balance),
                it
            )
        }
    }
}

@Composable
fun LabeledValue(title: String, value: String, modifier: Modifier = Modifier) {
    // SpaceBetween pushes the label to the start and the value to the end of the full-width row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = KdsTheme.getSemanticsLocal().spacingM),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = KdsTheme.getSemanticsLocal().spacingS),
            color = KdsTheme.getColorScheme().getText().neutral.secondary,
            style = KdsTheme.getTypography().body.regular
        )
        Text(
            text = value,
            color = KdsTheme.getColorScheme().getText().neutral.primary,
            style = KdsTheme.getTypography().body.strong
        )
    }
}
