/*
 * Shows the star players in a vertical lazy list. Each fling snaps so that an item's start lines
 * up with the list's start. Horizontal padding comes from the theme's medium spacing token.
 */
package gr.valdelor.sportsbook.homepage.ui

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import common.views.bottom_nav_bar.BottomNavBarHost
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel

@Composable
fun StarPlayersCardList(
    starPlayersListUiModel: StarPlayersListUiModel,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    val contentPadding = PaddingValues(horizontal = KdsTheme.getSemanticsLocal().medium)
    val flingBehavior = rememberSnapFlingBehavior(listState, SnapPosition.Start)

    LazyColumn(
        modifier = modifier.testTag("star_players_card_list"),
        state = listState,
        contentPadding = contentPadding,
        flingBehavior = flingBehavior,
        content = remember(starPlayersListUiModel) {
            { BottomNavBarHost(starPlayersListUiModel) }
        }
    )
}
