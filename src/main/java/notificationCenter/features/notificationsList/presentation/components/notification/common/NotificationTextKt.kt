/*
 * Lays out the text part of a notification: the title and timestamp share one line, and an
 * optional description sits below. The title takes whatever width is left and is cut with an
 * ellipsis after maxLines, so a long title cannot push the timestamp out of the row. The
 * description is shown only when it is non-empty.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.isNotEmpty

/**
 * minLines is used as the description's maximum line count, not as a minimum. With the defaults,
 * the title may wrap to 2 lines and the description is cut to 1.
 */
@Composable
internal fun NotificationText(
    title: UiText,
    description: UiText,
    timestamp: UiText,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    minLines: Int = 1,
    textStyle: TextStyle,
    color: Color = KdsTheme.getColorScheme().text.content.secondary,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemGap),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().textGap),
            modifier = Modifier.weight(1f),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemGap),
            ) {
                Text(
                    text = title.resolveComposable(),
                    color = KdsTheme.getColorScheme().text.content.primary,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = textStyle,
                )
                // The timestamp has no weight and no line limit, so it is measured at its full
                // width first and the weighted title gets the rest of the row.
                Text(
                    text = timestamp.resolveComposable(),
                    color = KdsTheme.getColorScheme().text.content.tertiary,
                    style = KdsTheme.getSemanticsLocalB().body.small,
                )
            }

            // Leaving the Text out entirely, rather than showing it empty, also removes the
            // textGap spacing that the Column would otherwise put above it.
            if (description.isNotEmpty()) {
                Text(
                    text = description.resolveComposable(),
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    style = KdsTheme.getSemanticsLocalB().body.small,
                    maxLines = minLines,
                )
            }
        }
    }
}
