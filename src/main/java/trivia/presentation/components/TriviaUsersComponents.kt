/*
 * Draws a pill-shaped badge that shows a user count over a blurred glass background. The count
 * string comes first, followed by a localized label and a user icon. JvmName exposes this file's
 * top-level functions to Java under the class name TriviaUsersComponents.
 */
@file:JvmName("TriviaUsersComponents")

package trivia.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
internal fun UsersCountBadge(
    text: String,
    modifier: Modifier = Modifier
) {
    // The badge is fixed at 32dp tall and is at least 86dp wide, so a short count still gives a
    // full pill, while longer text widens it.
    Box(
        modifier = modifier
            .height(32.dp)
            .widthIn(min = 86.dp)
    ) {
        // The glass repeats the badge's size limits, but matchParentSize still ties it to the Box,
        // so it covers exactly the badge area.
        GlassBackground(
            modifier = Modifier
                .height(32.dp)
                .widthIn(min = 86.dp)
                .matchParentSize(),
            shape = RoundedCornerShape(50),
            borderAlpha = 0.02f,
            backgroundAlpha = 0.06f,
            glassType = GlassType.BLUR
        )
        Row(
            modifier = Modifier
                .height(32.dp)
                .widthIn(min = 86.dp)
                .padding(start = KdsTheme.spacing.small, end = KdsTheme.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_trivia_user),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
            // The count is used as given, with one space before the label. For example, "12" gives
            // "12" followed by the users string, with no number formatting or plural form.
            Text(
                text = "$text ${stringResource(id = R.string.trivia___users)}",
                color = KdsTheme.colorScheme.text.inverse.secondary,
                style = KdsTheme.typography.label.emphasized
            )
        }
    }
}
