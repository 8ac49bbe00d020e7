/*
 * Draws a single-line label with an optional small flag image before it, in a row at least 16dp
 * tall. The flag is drawn only when the given source reports isValid. The text first shrinks in
 * quarter-sp steps so it fits beside the flag.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
fun FlagLabel(
    value: String,
    modifier: Modifier = Modifier,
    flag: ImageSource?,
) {
    Row(
        modifier = modifier
            .heightIn(min = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // takeIf keeps the source only when it is non-null and valid; a null or invalid flag
        // yields null, and then the row holds just the text.
        val drawnFlag = flag.takeIf { flag?.isValid == true }
        if (drawnFlag != null) {
            // A drawable source serves as its own placeholder, while any other kind of source gets
            // ic_flag_greece as the placeholder.
            val drawnPlaceholder =
                if (drawnFlag is ImageSource.Drawable) drawnFlag.resId else R.drawable.ic_flag_greece
            LoadImage(
                modifier = Modifier.size(12.dp),
                placeholder = drawnPlaceholder,
                source = drawnFlag
            )
        }
        val style = KdsTheme.typography.label.small
        // With fill = false the text takes only the width it needs. That width is capped by what
        // is left after the 12dp flag and the 2dp gap, so a short value does not stretch to the
        // row's end.
        Text(
            modifier = Modifier.weight(weight = 1f, fill = false),
            text = value,
            color = KdsTheme.colorScheme.text.body.secondary,
            // Shrinks long values down to 9sp before ellipsizing.
            autoSize = TextAutoSize.StepBased(
                minFontSize = 9.sp,
                maxFontSize = style.fontSize,
                stepSize = 0.25.sp
            ),
            style = style,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
