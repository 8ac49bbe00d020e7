/*
 * Builds the body of a report confirmation dialog from top to bottom: a preview of the given
 * message, a fixed description text, and a row with Cancel and Report buttons. The dialog keeps no
 * state of its own. Each button click goes straight to the caller's callback, so the caller
 * decides what happens next, including closing the dialog.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.braleria.settings.LocalSportbetTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R

@Composable
fun ReportDialog(
    modifier: Modifier = Modifier,
    message: Message2,
    onCancelClicked: () -> Unit,
    onReportClicked: () -> Unit
) {
    // The root column adds 16dp of top padding to whatever the caller's modifier already brings.
    // Its two child columns stack in order, so the message preview always sits above the
    // description and buttons.
    Column(
        modifier = modifier.padding(top = 16.dp)
    ) {

        // The weight uses fill = false, so the preview takes only the height it needs but shrinks
        // first when space runs short, keeping the description and buttons below fully visible. It
        // only has an effect when the parent gives a bounded height. The modifier parameter is
        // applied to the root column.
        Column(
            modifier = Modifier.weight(1f, fill = false)
        ) {
            // The message is drawn with isOwn = true, isPreview = true and hasBorders = false,
            // whoever actually sent it. The 16dp bottom padding separates the preview from the
            // description text.
            MessageItem(
                modifier = Modifier.padding(bottom = 16.dp),
                message = message,
                isOwn = true,
                isPreview = true,
                hasBorders = false
            )
        }
        // This lower block wraps its content height and has no weight of its own. It therefore
        // keeps its full measured height while the weighted preview column above takes only the
        // space that is left.
        Column(
            modifier = Modifier.wrapContentHeight()
        ) {
            // The description fills the full width so its text wraps across the dialog. Its color
            // comes from the theme's dialogText style rather than the Material color scheme.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.report_description),
                color = LocalSportbetTheme.current.styles.dialogText,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Both buttons have weight 1f, so they split the row width left after the 16dp gap
            // equally. Cancel sits at the start side and Report at the end side.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //Cancel button
                Button(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.cancel),
                    onClick = onCancelClicked,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = LocalSportbetTheme.current.styles.swipeButtonCancelBackground,
                        contentColor = LocalSportbetTheme.current.styles.swipeButtonCancelContent
                    )
                )
                //Report button
                Button(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.report),
                    onClick = onReportClicked,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = LocalSportbetTheme.current.styles.swipeButtonReportBackground,
                        contentColor = LocalSportbetTheme.current.styles.swipeButtonReportContent
                    )

                )
            }
            // The trailing 32dp spacer keeps the buttons off the bottom edge of whatever container
            // hosts the dialog.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
