/*
 * Draws a one-row error banner for a dashboard section: the error's message text fills the free
 * width, and a small bordered refresh button to its right calls onRetryClick when tapped. The
 * composable keeps no state of its own and only forwards the click, so the caller decides what a
 * retry does.
 */
package ralmeTec.ui.composables.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.selrinix.ui.utils.ComposeResources

import ralmeTec.domain.model.all.MyDashboardSectionError

@Composable
fun ErrorState(
    error: MyDashboardSectionError,
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    // spacedBy puts 16dp between every pair of children, including the spacers, so each edge gets
    // 8dp plus 16dp, or 24dp, before the text or the button.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text whatever width is left after the spacers and the 32dp button,
        // so a long message wraps instead of pushing the button out of the row.
        Text(
            text = ComposeResources.pluralStringResource(error.resource),
            modifier = Modifier.weight(1f),
            style = TextStyles.O2.copy(color = KdsTheme.colors.text.main.white),
        )
        // clip comes before clickable so the touch feedback is cut to the same 8dp rounded shape
        // that the border draws.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, KdsTheme.colors.raisedFill.outline.subtle, RoundedCornerShape(8.dp))
                .clickable(onClick = onRetryClick)
        ) {
            // The 6dp padding inside the 32dp size leaves a 20dp glyph, and the retry string is
            // read by screen readers because the button has no visible text.
            Icon(
                modifier = Modifier
                    .size(32.dp)
                    .padding(6.dp),
                painter = painterResource(R.drawable.ic_prisma_refresh),
                contentDescription = stringResource(R.string.generic___retry),
                tint = KdsTheme.colors.iconFill.main.primary,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}
