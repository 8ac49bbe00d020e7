/*
 * Provides a bottom sheet frame: a surface with rounded top corners that stacks a title row above
 * caller-supplied content. BottomSheet sizes the corners and colour, and TitleRow draws a drag
 * handle, the title and a close button. The close button passes its taps straight to
 * onCloseClicked. The file's JVM class name is fixed as BottomSheetKt, so Java callers keep that
 * name whatever the file is called.
 */
@file:JvmName("BottomSheetKt")

package common.composables.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * The background defaults to the theme's sheet colour, and the caller's modifier goes on the outer
 * Surface.
 */
@Composable
fun BottomSheet(
    title: String,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = KdsTheme.colors.background.sheet,
    content: @Composable () -> Unit,
) {
    // Only topStart and topEnd use this radius, so the bottom corners stay square.
    val radius = dimensionResource(R.dimen.generic_radius_xxlarge)

    Surface(
        modifier = modifier,
        shape =
            RoundedCornerShape(
                topStart = radius,
                topEnd = radius,
            ),
        color = containerColor,
    ) {
        Column {
            // The title row always comes first, so content sits below the handle and header.
            TitleRow(title = title, onClose = onCloseClicked)
            content()
        }
    }
}

@Composable
private fun TitleRow(
    title: String,
    onClose: () -> Unit,
) {
    // Applied only horizontally, so the handle touches the top of the column with no top padding.
    val padding = dimensionResource(R.dimen.generic_padding_xxlarge)
    Column(
        modifier =
            Modifier
                .padding(
                    horizontal = padding,
                ).fillMaxWidth(),
    ) {
        // Drag handle
        val handleShape = RoundedCornerShape(dimensionResource(R.dimen.generic_radius_medium))
        // A 24 by 4 dp pill, clipped to the medium radius and centred across the sheet.
        Spacer(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(24.dp)
                    .height(4.dp)
                    .clip(handleShape)
                    .background(KdsTheme.colors.fill.handle.color, handleShape),
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_large)))
        // The title is centred over the full width of the Box, not the width left over beside the
        // close button.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = KdsTheme.colors.text.title.color,
                style = TextStyles.title,
            )
            // Unspecified turns off Material3's minimum touch-target padding, so the close button
            // keeps its own size and does not grow the row.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) {
                    // The icon has no content description, so screen readers get no label for this
                    // button.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
