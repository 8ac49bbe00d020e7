/*
 * Draws the inside of a button row as either a themed circular loader or a one-line label, chosen
 * by the loading flag given at construction; the label color is read from a State each time it
 * renders.
 */
package com.selrinix.sportsbook.betting_common.presentation.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import com.raltefen.kds.KdsTheme

internal class ButtonContent2(
    private val isLoading: Boolean,
    private val uppercase: Boolean,
    private val text: String,
    private val textColor: State<Color>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // While loading, no text is drawn, so the loader's themed size sets the content size
        // instead of the label.
        if (isLoading) {
            val size = KdsTheme.textSemantics.loaderSize
            CircularProgressIndicator(
                modifier = Modifier.size(size),
                color = KdsTheme.colorScheme.loaderColors().indicator.color,
                strokeWidth = KdsTheme.textSemantics.loaderStrokeWidth,
                trackColor = KdsTheme.colorScheme.loaderColors().track,
                strokeCap = StrokeCap.Round
            )
        } else {
            Text(
                text = if (uppercase) text.uppercase() else text,
                style = KdsTheme.typography.button.label,
                color = textColor.value,
                maxLines = 1
            )
        }
    }
}
