/*
 * Draws a fixed-height header bar with one icon button pinned to each end and a single-line title
 * centred across the full width. Both icon slots report their measured size into remembered state.
 * Those widths set the title's maximum width on the next composition, so a long title is cut with
 * an ellipsis.
 */
package dashboard.ui.common.header_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import arch.compose_theme.AppTypography
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun HeaderBar(
    modifier: Modifier = Modifier,
    mainTitle: String,
    leadingIcon: HeaderIcon,
    trailingIcon: HeaderIcon,
    containerColor: Color = KdsTheme.colorScheme.background.primary,
) {
    val headerHeight = dimensionResource(R.dimen.dashboard_header_height)
    val horizontalPadding = dimensionResource(R.dimen.generic_margin_xlarge)

    // Both sizes start at zero, so the first composition limits the title only by screen width and
    // padding. onSizeChanged then writes the real sizes, which triggers a recomposition with the
    // narrower limit.
    var leftIconSize by remember { mutableStateOf(IntSize.Zero) }
    var rightIconSize by remember { mutableStateOf(IntSize.Zero) }

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp

    // For example, a screen width of 360, padding of 16 and icon widths of 60 and 40 give the
    // title a maximum width of 244.
    val leftIconWidth = leftIconSize.width
    val rightIconWidth = rightIconSize.width
    // Maximum width left for the title next to the measured icons
    val freeSpace = screenWidth - horizontalPadding.value - rightIconWidth - leftIconWidth

    Box(modifier = Modifier.fillMaxWidth()) {}

    // Header Background and Icons
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(containerColor)
            .height(headerHeight)
            .padding(horizontal = horizontalPadding),
    ) {
        // The leading icon sits at the start edge and writes its measured size into leftIconSize.
        leadingIcon.HeaderIconButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .onSizeChanged { leftIconSize = it },
        )
        // The title is centred on the whole bar, not on the gap between the icons. Only the
        // freeSpace cap narrows it.
        Text(
            text = mainTitle,
            modifier = Modifier
                .align(Alignment.Center)
                .widthIn(max = freeSpace.dp),
            color = KdsTheme.colorScheme.text.header.primary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = AppTypography.headerTitle,
        )
        // The trailing button is wrapped in a Row so the size callback can be attached here,
        // because the button is called without a modifier.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .onSizeChanged { rightIconSize = it },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            trailingIcon.HeaderIconButton()
        }
    }
}
