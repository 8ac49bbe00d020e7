package gr.valdelor.sportsbook.detailedinfo.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsInformation

/**
 * Compact row of value-over-label statistics used inside the header.
 */
object StatisticsInfoList {

    /**
     * A null modifier falls back to the plain Modifier.
     */
    @Composable
    fun showInformation(information: List<DetailedInfoStatisticsInformation>,
                        modifier: Modifier? = null
    ) {
        // At most three entries are shown
        val shownInformation = remember(information) {
            // Blank values are dropped before the limit, so [blank, a, b, c] shows a, b, c; the
            // sequence stops after the third kept entry.
            information.asSequence().filter { it.value.isNotBlank() }.take(3).toList()
        }
        // Returns before the Row, so an empty list leaves no spacing in the caller's layout.
        if (shownInformation.isEmpty()) return

        Row(
            modifier = modifier ?: Modifier,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.textSemantics.spacing),
            verticalAlignment = Alignment.CenterVertically) {

            shownInformation.forEach {
                // Each entry is centred, so value and label of different widths line up on one
                // axis.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = it.value,
                        color = KdsTheme.colorScheme.text.primary,
                        style = KdsTheme.typography.caption.bold,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = it.label,
                        color = KdsTheme.colorScheme.text.primary,
                        style = KdsTheme.typography.body.regular,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}
