/*
 * Draws a one-line header row that fills the width on the primary surface. The row holds a
 * weighted text with the title and a caption-styled subtitle in one annotated string, followed by
 * a right-aligned suffix. Both texts never wrap and are cut with an ellipsis.
 */
package social.ui.components.profile.highlights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.raltefen.kds.KdsTheme.colors
import com.raltefen.kds.KdsTheme.spacing
import com.raltefen.kds.KdsTheme.typography

/**
 * subtitle and suffix default to empty. textStyle and titleColor apply only to the title part.
 */
@Composable
fun HighlightTitle(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    suffix: String = "",
    textStyle: TextStyle = typography.titles.highlight,
    titleColor: Color = colors.text.secondary.base,
    onClick: () -> Unit = {},
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(colors.surface.primary, RectangleShape)
                .padding(vertical = spacing.contentGap),
        horizontalArrangement = Arrangement.spacedBy(spacing.contentGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the suffix get measured first at its own width. The title then takes
        // whatever width is left, minus the contentGap, and a long title is truncated instead of
        // the suffix.
        Text(
            text =
                buildAnnotatedString {
                    // toSpanStyle keeps only the character styling of textStyle, so its paragraph
                    // settings such as alignment or line height have no effect here.
                    withStyle(
                        style = textStyle.toSpanStyle().copy(color = titleColor),
                    ) { append(title) }
                    withStyle(
                        style =
                            typography.body.caption.toSpanStyle().copy(
                                color = colors.text.secondary.base,
                            ),
                    ) {
                        // The leading space is always appended, so with the default empty subtitle
                        // the text ends in a single trailing space.
                        append(" $subtitle")
                    }
                },
            modifier = Modifier.weight(weight = 1f),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        // With the default empty suffix, this text takes no width, but spacedBy still puts one
        // contentGap between it and the title.
        Text(
            text = suffix,
            color = colors.text.secondary.base,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = typography.body.caption,
        )
    }
}
