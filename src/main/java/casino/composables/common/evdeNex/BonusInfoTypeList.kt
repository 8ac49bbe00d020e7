/*
 * Shows the providers of a MultipleProviders content as a lazily composed, spaced list of
 * clickable names, and reports the tapped GameProvider through onProviderClick.
 */
@file:JvmName("BonusInfoTypeList")

package casino.composables.common.evdeNex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import casino.composables.common.evdeNex.uiModel.StackingContent
import com.selrinix.casino.model.GameProvider
import com.raltefen.kds.KdsTheme

@Composable
fun InfoTypeList(
    infoType: StackingContent.MultipleProviders,
    modifier: Modifier,
    onProviderClick: (GameProvider, String?) -> Unit,
) {
    // As a LazyColumn, it needs a bounded height from its parent, and nesting it without a height
    // limit inside another vertical scroller fails at measure time. No keys are given, so rows are
    // tracked by position.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.sm)
    ) {
        // Each row shows the provider's name and calls onProviderClick with a null second argument
        // when it is clicked.
        items(infoType.providers) { item ->
            Text(item.name, Modifier.clickable { onProviderClick(item, null) })
        }
    }
}
