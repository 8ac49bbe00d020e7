/*
 * Draws a full-width rounded banner with an info icon and a message. The BetMessageType supplies
 * background, icon and text colors, and each goes through resolveColor with a KdsTheme default
 * passed as fallback.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor

@Composable
fun MessageBanner(
    message: String,
    modifier: Modifier = Modifier,
    type: BetMessageType,
) {
    // fillMaxWidth and the 8dp rounded background are added after the caller's modifier, so any
    // caller padding sits outside the colored area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = type.backgroundColor.resolveColor(
                    fallback = KdsTheme.colors.surface.message.default
                ),
                shape = RoundedCornerShape(8.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's 4dp padding on all sides is the only horizontal gap; the text has vertical
        // padding only, so it starts right after the icon's padding.
        Icon(
            modifier = Modifier
                .padding(4.dp),
            bitmap = ImageBitmap.imageResource(id = R.drawable.info),
            tint = type.iconTint.resolveColor(
                fallback = KdsTheme.colors.icon.info.emphasis
            ),
            contentDescription = null,
        )
        Text(
            modifier = Modifier
                .padding(
                    vertical = 4.dp
                ),
            text = message,
            color = type.textColor.resolveColor(
                fallback = KdsTheme.colors.text.info
            ),
            style = KdsTheme.typography.body.regular,
        )
    }
}
