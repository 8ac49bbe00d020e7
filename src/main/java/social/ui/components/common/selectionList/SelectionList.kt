/*
 * Renders a vertical list of text labels, each beside a radio option that shows as selected when
 * its position equals selectedIndex. The caller owns selection state: tapping a radio only reports
 * that row's index through onItemSelected, and nothing changes on screen until the caller passes a
 * new selectedIndex.
 */
package social.ui.components.common.selectionList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.ui.components.common.radioButton.RadioOption

/**
 * An out-of-range selectedIndex, such as -1, leaves every radio unselected; an empty list draws an
 * empty column.
 */
@Composable
fun SelectionListItems(
    selectedIndex: Int,
    items: ArrayList<String>,
    onItemSelected: (index: Int) -> Unit,
) {
    Column {
        items.forEachIndexed { index: Int, option: String ->
            Row(
                modifier = Modifier
                    .padding(horizontal = KdsTheme.semantics.horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the label all row width the radio leaves, pushing the radio to
                // the row's end.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = option,
                    style = KdsTheme.semanticsB().largeBody.regular,
                    color = KdsTheme.colorScheme.text.neutral.primary,
                )
                // Only the radio handles taps, so tapping a label selects nothing; each lambda
                // captures its own row index.
                RadioOption(
                    selected = selectedIndex == index,
                    onOptionSelected = { onItemSelected(index) },
                )
            }
        }
    }
}
