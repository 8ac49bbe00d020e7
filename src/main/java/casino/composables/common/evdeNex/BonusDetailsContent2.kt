/*
 * Shows a bonus's detail screen as one full-size vertical lazy list. The function only wires its
 * inputs together and keeps no state of its own. The bonus state, the bonus, the four callbacks
 * and the header, footer and body slots are passed in the same order to bonusDetailsItems, which
 * builds the rows.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import evdeNex.ui.EvdeNexState
import evdeNex.ui.models.BonusRewardUiItem
import com.selrinix.casino.model.CasinoGameViewModel

@Composable
internal fun BonusDetailsContent2(
    paddingValues: PaddingValues,
    contentState: EvdeNexState,
    bonusReward: BonusRewardUiItem,
    onBonusClick: (String) -> Unit,
    onDetailsClick: (String) -> Unit,
    onGameClick: (CasinoGameViewModel) -> Unit,
    onPageChange: (Int) -> Unit,
    headerContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    bodyContent: @Composable (BonusRewardUiItem) -> Unit
) {
    // Padding comes before the nested-scroll modifier, so the list is inset by the caller's
    // padding values. The interop connection lets the list's scrolling take part in a hosting
    // View's nested scrolling. The tag lets UI tests find this list.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag(tag = "casinoBonusDetailsLazyColumn"),
        content = {
            bonusDetailsItems(
                contentState,
                bonusReward,
                onBonusClick,
                onDetailsClick,
                onGameClick,
                onPageChange,
                headerContent,
                footerContent,
                bodyContent
            )
        }
    )
}
