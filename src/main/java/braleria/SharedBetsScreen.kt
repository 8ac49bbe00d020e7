/*
 * Renders the shared-bets screen: two tab buttons switch between the "all" and "my" bet lists, and
 * the area below shows a loading view, an error, an empty view or a paged list for the selected
 * tab. The data lives in the two BetShareState values passed in; this code only reads them and
 * asks the caller to fetch or page through callbacks. The list asks for more items when its last
 * row is composed. A share-a-bet button sits above the tabs or below the list, depending on the
 * configured position.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.UserState2
import ag.obraria.virtualstadium.datasdk.state.UserStatus
import ag.obraria.virtualstadium.braleria.settings.BetSharePosition
import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import androidx.compose.ui.unit.dp

/**
 * The only state held here is the selected tab. myBetsSelectedAndEmpty is called on tab clicks and
 * on every composition of the content area, and gets true only when the selected tab is neither
 * loading nor in error and holds no messages.
 */
@Composable
fun BetSharesContent(
    modifier: Modifier = Modifier,
    allBetsListState: BetShareState,
    myBetsListState: BetShareState,
    loadMoreAllBetShares: () -> Unit,
    loadMoreMyBetShares: () -> Unit,
    onShareBetClicked: () -> Unit,
    getAllSharedBets: () -> Unit,
    getMySharedBets: () -> Unit,
    onBetShareAction: (key: String, value: String?) -> Unit,
    newBetSharePosition: BetSharePosition,
    userState: UserState2,
    myBetsSelectedAndEmpty: (Boolean) -> Unit
) {
    // false: "all bets" tab is shown, true: "my bets" tab is shown
    var myBetsSelected by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The share button's place follows newBetSharePosition: Top puts it here, Bottom puts it
        // after the list, and with neither value no button is shown.
        if (newBetSharePosition == BetSharePosition.Top)
            ShareBetButton(onClick = onShareBetClicked, status = userState.status)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The first tab button takes half the row width and the second fills the rest. The
            // all-bets list is fetched only when it is empty, so switching back to this tab keeps
            // the pages already loaded.
            ActionButton(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .fillMaxWidth(0.5f),
                onClick = {
                    myBetsSelected = false
                    myBetsSelectedAndEmpty(false)
                    if (allBetsListState.messages.isEmpty()) getAllSharedBets()
                },
                text = stringResource(R.string.shared_bets_all_tab),
                isTab = true,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (myBetsSelected) LocalUISettings.current.themeSettings.sharedBetsButtonDeselectedColor
                    else LocalUISettings.current.themeSettings.sharedBetsButtonSelectedColor,
                    contentColor = if (myBetsSelected) LocalUISettings.current.themeSettings.sharedBetsButtonDeselectedTextColor
                    else LocalUISettings.current.themeSettings.sharedBetsButtonSelectedTextColor,
                ),
            )
            // The my-bets tab always refetches on click, and it reports emptiness from the list as
            // it stands before that fetch returns.
            ActionButton(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .fillMaxWidth(),
                onClick = {
                    myBetsSelected = true
                    myBetsSelectedAndEmpty(myBetsListState.messages.isEmpty())
                    getMySharedBets()
                },
                text = stringResource(R.string.shared_bets_my_tab),
                isTab = true,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (!myBetsSelected) LocalUISettings.current.themeSettings.sharedBetsButtonDeselectedColor
                    else LocalUISettings.current.themeSettings.sharedBetsButtonSelectedColor,
                    contentColor = if (!myBetsSelected) LocalUISettings.current.themeSettings.sharedBetsButtonDeselectedTextColor
                    else LocalUISettings.current.themeSettings.sharedBetsButtonSelectedTextColor,
                ),
            )
        }

        // The branches are checked in order: loading, then error, then empty, then list, each
        // against the selected tab only; for example, with the my-bets tab selected an all-bets
        // error is ignored. weight(1f) makes whichever view is shown fill the height left between
        // the tabs and a bottom button.
        if (myBetsSelected && myBetsListState.loadingStatus == LoadingStatus.LOADING
            || !myBetsSelected && allBetsListState.loadingStatus == LoadingStatus.LOADING
        ) {
            myBetsSelectedAndEmpty(false)
            LoadingView(modifier = Modifier.weight(1f), textRes = R.string.loading_bets)
        } else if (myBetsSelected && myBetsListState.loadingStatus == LoadingStatus.ERROR
            || !myBetsSelected && allBetsListState.loadingStatus == LoadingStatus.ERROR
        ) {
            myBetsSelectedAndEmpty(false)
            SharedBetsError(modifier = Modifier.weight(1f))
        } else {
            if (myBetsSelected && myBetsListState.messages.isEmpty()
                || !myBetsSelected && allBetsListState.messages.isEmpty()
            ) {
                myBetsSelectedAndEmpty(true)
                SharedBetsEmpty(modifier = Modifier.weight(1f))
            } else {
                myBetsSelectedAndEmpty(false)
                // The list and its paging callback are picked from the same tab flag, so loadMore
                // always pages the list being shown.
                BetShareList(
                    modifier = Modifier.weight(1f),
                    betShareState = if (myBetsSelected) myBetsListState else allBetsListState,
                    loadMore = if (myBetsSelected) loadMoreMyBetShares else loadMoreAllBetShares,
                    onAction = onBetShareAction,
                )
            }
        }

        if (newBetSharePosition == BetSharePosition.Bottom) {
            // An empty tap detector wraps the bottom button, so taps on this box are caught here
            // and do nothing beyond the button's own click.
            Box(
                modifier = Modifier.pointerInput(Unit) { detectTapGestures { } }
            ) {
                ShareBetButton(onClick = onShareBetClicked, status = userState.status)
            }
        }
    }
}

@Composable
fun BetShareList(
    modifier: Modifier,
    betShareState: BetShareState,
    loadMore: () -> Unit,
    onAction: (key: String, value: String?) -> Unit,
) {
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
    ) {
        // loadMore fires from an effect on the last row, keyed on the list size. With 20 messages,
        // composing row 19 calls it once; when 20 more arrive, row 39 triggers it again. If no
        // rows are added, it is not repeated while that row stays composed, but scrolling the row
        // away and back restarts the effect.
        itemsIndexed(betShareState.messages) { index, message ->
            if (index == betShareState.messages.lastIndex) {
                LaunchedEffect(betShareState.messages.size) { loadMore() }
            }
            BetShareItem(message = message, onAction = onAction)
        }
    }
}

@Composable
fun ShareBetButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    status: UserStatus,
) {
    // The button is enabled for every user status except LoggedOut and Loading, and its colours
    // come from the theme settings in LocalUISettings.
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        onClick = onClick,
        text = stringResource(R.string.shared_bets_share_a_bet_title),
        enabled = status !is UserStatus.LoggedOut && status !is UserStatus.Loading,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalUISettings.current.themeSettings.shareABetButtonBackgroundColor,
            contentColor = LocalUISettings.current.themeSettings.shareABetButtonTextColor,
        ),
    )
}
