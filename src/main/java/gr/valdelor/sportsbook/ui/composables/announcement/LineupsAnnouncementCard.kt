/*
 * Draws a one-line announcement strip with rounded bottom corners: an accent-tinted icon, then a
 * label chosen by the AnnouncementState, then a fixed lineups text, all on the state's background
 * colour. The state provides only the background colour and the icon and label resources. Text
 * colour and icon tint come from the theme. The JvmName annotation sets the class name that Java
 * code sees for these top-level functions.
 */
@file:JvmName("LineupsAnnouncementCard")

package gr.valdelor.sportsbook.ui.composables.announcement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.extensions.withoutFontPadding
import java.util.Locale

@Composable
fun LineupsAnnouncementContent(
    lineupsAnnouncementOptions: AnnouncementState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .heightIn(min = 24.dp)
            .clickable(onClick = onClick)
            .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
            .background(lineupsAnnouncementOptions.getBackgroundColor())
            .padding(start = 6.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(12.dp),
            painter = painterResource(lineupsAnnouncementOptions.getIconRes()),
            contentDescription = null,
            tint = KdsTheme.getColorScheme().getIconColors().accent.color,
        )

        Spacer(Modifier.width(4.dp))

        Text(
            text = stringResource(lineupsAnnouncementOptions.getLabelRes()).uppercase(Locale.getDefault()) + " ",
            color = KdsTheme.getColorScheme().getText().caption.textColor,
            maxLines = 1,
            style = TextStyles.Overline1.withoutFontPadding(),
        )

        Text(
            text = stringResource(R.string.lineups__announcement_lineups).uppercase(Locale.getDefault()),
            color = KdsTheme.getColorScheme().getText().caption.textColor,
            maxLines = 1,
            style = TextStyles.Overline2.withoutFontPadding(),
        )
    }
}
