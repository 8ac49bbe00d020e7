/*
 * Shows a one-line caption with optional 12dp icons before and after it, spaced 2dp apart and
 * centred vertically in a row at least 16dp tall. An icon is drawn only when its source is present
 * and its isValid is true; otherwise its slot is left out entirely instead of being kept empty.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
fun IconLabel(
    value: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageSource?,
    trailingIcon: ImageSource?,
) {
    Row(
        modifier = modifier.heightIn(min = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val src =
            if (leadingIcon?.isValid == true) leadingIcon else null
        if (src != null) {
            LoadImage(
                source = src,
                modifier = Modifier.size(12.dp),
                placeholder = if (src is ImageSource.Drawable) src.resId else R.drawable.ic_flag_greece,
            )
        }
        Text(
            text = value,
            modifier = Modifier.weight(1f, fill = false),
            color = KdsTheme.colorScheme.text.secondary.default,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.caption.regular,
        )
        val src2 =
            if (trailingIcon?.isValid == true) trailingIcon else null
        if (src2 != null) {
            LoadImage(
                source = src2,
                modifier = Modifier.size(12.dp),
                placeholder = R.drawable.ic_flag_greece,
            )
        }
    }
}
