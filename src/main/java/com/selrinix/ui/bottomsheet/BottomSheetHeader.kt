/*
 * Draws the top of a bottom sheet as a full-width column that is only as tall as its content and
 * is filled with the config's scrim color. Children are centred horizontally: a short rounded
 * drag-handle bar comes first, then an optional title. Spacing, text color and typography come
 * from KdsTheme, while both background colors come from the BottomSheetColors passed in.
 */
package com.selrinix.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
internal fun BottomSheetHeader(
    config: BottomSheetColors,
    title: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color(config.scrimColor(currentComposer).toULong())),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle
        Spacer(
            modifier =
                Modifier
                    .padding(vertical = KdsTheme.spacing.medium)
                    .width(36.dp)
                    .height(4.dp)
                    .background(Color(config.dragHandleColor(currentComposer).toULong()), RoundedCornerShape(KdsTheme.spacing.large))
        )

        // A null title drops the text, so the header shows just the 36 by 4 dp handle with its
        // medium vertical padding.
        title?.let {
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = KdsTheme.spacing.large,
                    top = KdsTheme.spacing.extraSmall,
                    end = KdsTheme.spacing.large,
                    bottom = KdsTheme.spacing.small
                ),
                color = KdsTheme.colorScheme.text.title.color,
                style = KdsTheme.typography.title.medium
            )
        }
    }
}
