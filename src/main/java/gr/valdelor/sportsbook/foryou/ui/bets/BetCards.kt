/*
 * Lays out recommended bets. BetCard draws one bet as a clickable card, while BetColumn and
 * BetLazyList pass each entry of previewModels to BetItem, either in a sideways-scrolling row or
 * in a vertical lazy list. Both pass the same selectedIds set down, and each item works out its
 * own selected state. They keep expansion state differently: the row holds one flag for all its
 * items, and the lazy list holds one flag per entry.
 */
package gr.valdelor.sportsbook.foryou.ui.bets

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsUiModel

@Composable
fun BetCard(
    model: ForYouBetsUiModel,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // Read once so that its horizontalPadding sets the card's side inset.
    val semantics = KdsTheme.semantics
    
    // A click anywhere on the surface calls the model's own onClick. The Int overload of
    // RoundedCornerShape takes a percentage, so the corners are rounded by 12 percent of the
    // card's shorter side.
    Surface(
        onClick = { model.onClick() },
        modifier = modifier
            .testTag("bets_for-you-card")
            .padding(horizontal = semantics.horizontalPadding),
        shape = RoundedCornerShape(12),
        color = KdsTheme.colors.surfaceColors().card.color
    ) {
        BetCardContent(
            model = model,
            isSelected = isSelected
        )
    }
}

@Composable
fun BetColumn(
    model: ForYouBetsListUiModel,
    selectedIds: Set<String>,
    modifier: Modifier = Modifier
) {
    // This single flag is shared by every item in the row, so expanding or collapsing any bet
    // builder applies to all of them at once.
    var isExpanded by remember { mutableStateOf(false) }

    // IntrinsicSize.Max makes the row as tall as its tallest item's maximum intrinsic height, so
    // the cards line up. The row scrolls sideways when its 332 to 352 dp wide items overflow it.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .horizontalScroll(rememberScrollState())
    ) {
        model.previewModels.forEach { item ->
            BetItem(
                item = item,
                selectedIds = selectedIds,
                expanded = isExpanded,
                onExpandChange = { isExpanded = it },
                modifier = Modifier.widthIn(min = 332.dp, max = 352.dp)
            )
        }
    }
}

@Composable
fun BetLazyList(
    model: ForYouBetsListUiModel,
    selectedIds: Set<String>,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each entry remembers its own expansion flag. Because no key is given, that state stays
        // tied to the entry's position in the list.
        items(model.previewModels) { item ->
            var isExpanded by remember { mutableStateOf(false) }
            BetItem(
                item = item,
                selectedIds = selectedIds,
                expanded = isExpanded,
                onExpandChange = { expanded ->
                    isExpanded = expanded
                }
            )
        }
    }
}
