/*
 * Lays out each category of a MultipleCategories stacking entry as a CardBody in a full-width lazy
 * column, with the theme's justified spacing between rows.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import casino.composables.common.evdeNex.uiModel.StackingContent
import com.raltefen.kds.KdsTheme

@Composable
fun BonusInfoList(
    infoType: StackingContent.MultipleCategories,
    modifier: Modifier = Modifier
) {
    val extraInfoItems =
        infoType

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.justified)
    ) {
        // No key is given to items(), so rows are tracked by their position in infoTypes.
        items(extraInfoItems.infoTypes) { item -> CardBody(item = item )
        }
    }
}
