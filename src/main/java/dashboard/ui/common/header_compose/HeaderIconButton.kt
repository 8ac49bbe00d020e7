/*
 * Renders a header icon as a row with a 20 dp tinted icon followed by its label. The label is kept
 * to one line and cut with an ellipsis once it passes its width cap.
 */
package dashboard.ui.common.header_compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun HeaderIcon.HeaderIconButton(modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Only the icon itself is clickable, so taps on the label beside it do nothing. The label
        // doubles as the icon's accessibility description.
        Icon(
            painter = painterResource(id = resId),
            contentDescription = label,
            modifier = Modifier
                .clickable { onClick() }
                .size(20.dp),
            tint = KdsTheme.colorScheme.icon.header.secondary,
        )
        // The label is shown as visible text next to the icon, up to 96 dp wide.
        Text(
            text = label,
            modifier = Modifier.widthIn(max = 96.dp),
            color = KdsTheme.colorScheme.text.header.primary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
