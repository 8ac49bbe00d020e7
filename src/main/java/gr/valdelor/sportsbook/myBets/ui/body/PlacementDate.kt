/*
 * Shows one full-width row with the localized placement-date label, a 4 dp gap, then the given
 * date string.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun PlacementDateRow(placementDate: String, modifier: Modifier) {
    // fillMaxWidth is chained onto the caller's modifier, so the row spans the available width
    // whatever is passed in.
    Row(modifier = modifier.fillMaxWidth(1f)) {
        // Label and value share the small body style in secondary text color, and each is held to
        // one line with an ellipsis, so a long date is cut rather than wrapped.
        Text(
            text = stringResource(R.string.bets___placement_date),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.getTypography().body.small.copy(
                color = KdsTheme.getColorScheme().text.secondary.color
            )
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = placementDate,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.getTypography().body.small.copy(
                color = KdsTheme.getColorScheme().text.secondary.color
            )
        )
    }
}
