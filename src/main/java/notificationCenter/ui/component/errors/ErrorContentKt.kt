/*
 * Fills the caller's modifier area with the theme's main background colour as a plain rectangle
 * and shows ErrorMessage inside it, passing the retry callback through unchanged.
 */
@file:JvmName("ErrorContentKt")

package notificationCenter.ui.component.errors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltefen.kds.KdsTheme
import notificationCenter.core.presentation.models.ErrorUiModel

@Composable
internal fun ErrorContent(
    errorUiModel: ErrorUiModel,
    onTryAgainClick: (Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val background =
        KdsTheme
            .getColorScheme()
            .getBackground()
            .main

    // The background is chained after the caller's modifier, so any padding the caller adds stays
    // unpainted.
    Box(modifier = modifier.background(background, RectangleShape)) {
        ErrorMessage(errorUiModel, onTryAgainClick)
    }
}
