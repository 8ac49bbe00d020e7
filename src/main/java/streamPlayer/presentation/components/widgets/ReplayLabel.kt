/*
 * Draws a one-line caption from a string resource, preceded by a 4 dp spacer, in the theme's
 * secondary on-surface text colour and Caption1 style.
 */
package streamPlayer.presentation.components.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

@Composable
internal fun ReplayLabel(@StringRes textResId: Int) {
    // With softWrap off and maxLines at 1, a long label stays on one line and the excess is
    // clipped instead of wrapping, because the default overflow is clip.
    Row(
        content = {
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(textResId),
                color = KdsTheme.colorScheme.getText().onSurface.secondary,
                softWrap = false,
                maxLines = 1,
                style = TextStyles.Caption1
            )
        }
    )
}
