/*
 * Shows a profit line: a localized label, then the formatted amount in bold, both in the caller's
 * colour. An optional booster row sits below it, aligned to the right. The amount string is shown
 * exactly as passed, with no formatting done here.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.common.CommonDimens

@Composable
fun ProfitContent(
    profitFormatted: String,
    modifier: Modifier,
    color: Color,
    boosterLabel: String?,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.betslip___profit),
                style = KdsTheme.getTypography().label.regular,
                color = color
            )
            // The leading space separates the amount from the label, because this Row sets no
            // spacing; "12.50" is drawn as " 12.50".
            Text(
                text = " $profitFormatted",
                style = KdsTheme.getTypography().label.bold,
                color = color
            )
        }
        // Only null hides the booster row; an empty string still draws the icon with a blank label
        // beside it.
        if (boosterLabel != null) {
            // align(End) puts the booster row under the right end of the profit line, and the top
            // padding keeps the two rows apart.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = KdsTheme.getSemanticsLocal().itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The booster icon and text take their colours from the theme's booster slots, so
                // the color parameter does not affect them.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_bet_builder_booster),
                    contentDescription = null,
                    modifier = Modifier.size(CommonDimens.iconSize),
                    tint = KdsTheme.getColorScheme().getIcon().booster.regular
                )
                Text(
                    text = boosterLabel,
                    style = KdsTheme.getTypography().caption.bold,
                    color = KdsTheme.getColorScheme().getText().booster.regular
                )
            }
        }
    }
}
