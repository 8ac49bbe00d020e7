/*
 * Fills the whole screen with the theme's primary surface color and centers a Column, styled by
 * socialPageModifier, that hosts the caller's content.
 */
package social.ui.helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltefen.kds.KdsTheme

@Composable
fun ContentLayout(content: @Composable ColumnScope.() -> Unit) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    KdsTheme.colorScheme.surface.primary,
                    RectangleShape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.socialPageModifier(),
        ) {
            // content runs with the Column as its receiver, so callers can use ColumnScope
            // modifiers such as weight.
            content()
        }
    }
}
