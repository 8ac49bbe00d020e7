/*
 * Lays out the inside of a game tag badge as one line. It holds a 12dp icon when the resource id
 * converts to a valid image source, then the label in CasinoTypography.label9. The label is
 * upper-cased with the root locale and cut with an ellipsis when it overflows.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.CasinoTypography
import com.selrinix.ui.image.toImageSource
import java.util.Locale
import androidx.compose.ui.graphics.Color

// Content of the game tag surface: an optional type icon followed by the upper-cased label.
@Composable
internal fun GameTagLabelContent(iconResId: Int, label: String) {
    // heightIn comes before padding, so the 16dp minimum includes the 2dp top and bottom padding.
    // That leaves at least 12dp of content height, which matches the icon size.
    Row(
        modifier = Modifier
            .heightIn(min = 16.dp)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only if the source made by toImageSource reports isValid; otherwise
        // the text starts right after the 4dp start padding.
        if (iconResId.toImageSource().isValid) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Color.Unspecified
            )
        }
        // Locale.ROOT gives the same upper-casing on every device locale, instead of locale rules
        // such as the Turkish dotted i.
        Text(
            text = label.uppercase(Locale.ROOT),
            color = KdsTheme.colorScheme.text.body.secondary,
            style = CasinoTypography.label9,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
