/*
 * Shows snackbars as a rounded surface in inverted colors that holds only the message text.
 * Callers show messages through the SnackbarHostState they pass to bonusSnackbarHost. The host
 * hands each snackbar's message to stackingNotice for drawing.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

@Composable
internal fun bonusSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier.padding(KdsTheme.themeStyleLocal.s32),
        snackbar = { data -> stackingNotice(data.visuals.message) },
    )
}

@Composable
internal fun stackingNotice(
    message: String,
    modifier: Modifier = Modifier,
) {
    // The text padding sits inside the Surface, so the inverted background also covers the padded
    // area.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
        color = KdsTheme.colorScheme.background.inverted.primary,
        content = {
            Text(
                modifier = Modifier.padding(EvdeNexTokens.Size16),
                style = TextStyles.labelMedium,
                color = KdsTheme.colorScheme.content.inverted,
                text = message,
            )
        },
    )
}
