/*
 * Draws a one-row section header: a single-line title on the leading side and, when given, a
 * market-styled subtitle on the trailing side, using theme paddings and colors.
 */
package arena.presentation.components.markets

import renlaFen.presentation.PresentationHelpers
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.MarketText
import com.selrinix.ui.utils.UiText

/**
 * Shared market section header: title on the leading edge, an optional
 * [subtitle] on the trailing edge.
 */
@Composable
internal fun SectionTitleHeader(
    title: String,
    subtitle: UiText?,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .padding(
                start = KdsTheme.semantics.sectionStartPadding,
                top = KdsTheme.semantics.itemSpacing,
                end = KdsTheme.semantics.itemSpacing,
                bottom = KdsTheme.semantics.sectionBottomPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title only the width left after the subtitle, so a long title ends
        // in an ellipsis instead of pushing the subtitle out.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.text.heading.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.title.regular,
        )
        // With no subtitle, the title takes the whole row. The subtitle gets labelHeight only
        // while a session is active, and no set height otherwise.
        subtitle?.let { hint ->
            MarketText(
                hint,
                height = if (PresentationHelpers.isSessionActive()) KdsTheme.dimensions.labelHeight else null,
            )
        }
    }
}
