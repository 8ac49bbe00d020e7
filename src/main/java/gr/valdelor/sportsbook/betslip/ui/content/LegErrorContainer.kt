/*
 * Wraps a betslip leg's content in a swipe-to-dismiss item that receives onDelete as its action.
 * When an error indicator is given, it draws a 1 dp divider and then that indicator below the
 * content.
 */
@file:JvmName("LegErrorContainer")

package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.betslip.model.BetslipLegErrorIndicator

@Composable
fun LegWithErrorIndicator(
    indicator: BetslipLegErrorIndicator?,
    onDelete: () -> Unit,
    hasError: Boolean,
    modifier: Modifier?,
    content: @Composable () -> Unit
) {
    SwipeToDismissComponents.SwipeToDismissItem(
        action = onDelete,
        modifier = modifier,
        content = {
            Column {
                content()
                if (indicator != null) {
                    // hasError only picks the divider colour. With a null indicator, neither the
                    // divider nor the indicator is drawn, so hasError has no visible effect.
                    val dividerColor = if (hasError) {
                        KdsTheme.colorScheme.error.primary
                    } else {
                        KdsTheme.colorScheme.text.tertiary
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(dividerColor)
                    )
                    BetslipLegErrorAndWarningIndicator(indicator)
                }
            }
        }
    )
}
