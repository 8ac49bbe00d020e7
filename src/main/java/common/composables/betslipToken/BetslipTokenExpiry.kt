/*
 * Shows an expiry label as a small clock icon followed by the resolved expiry text in a vertically
 * centered row. The caller's modifier is applied only to the text, not to the row.
 */
package common.composables.betslipToken

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText

@Composable
fun ExpiryDateLabel(
    expDate: UiText.DynamicText,
    modifier: Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative (no content description), so screen readers announce only the
        // text. Because padding comes before size, the icon takes up 12dp plus xxs spacing on each
        // side.
        Icon(
            painter = painterResource(R.drawable.ic_clock),
            contentDescription = null,
            modifier = Modifier.padding(KdsTheme.spacing.xxs).size(12.dp),
        )
        Text(
            text = expDate.resolveComposable(),
            modifier = modifier,
            color = KdsTheme.colors.text.neutral.secondary,
            style = KdsTheme.typography.body.small
        )
    }
}
