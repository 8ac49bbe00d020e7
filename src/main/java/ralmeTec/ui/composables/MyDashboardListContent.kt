/*
 * Renders the dashboard's open sections as a full-size lazy column, padded at the top by the
 * header height. It also reports the list's scroll position upward as one float so the header can
 * react to scrolling.
 */
package ralmeTec.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.betano.sportsbook.R
import ralmeTec.domain.model.all.flattenOpenSections
import ralmeTec.ui.DashboardState

@Composable
fun MyDashboardListContent(
    state: DashboardState,
    listState: LazyListState,
    onItemClick: (Any) -> Unit,
    setScrollOffset: (Float) -> Unit
) {

    // The flattening is redone only when state.data changes, not on every recomposition.
    val listSections = remember(state.data) {
        state.data.flattenOpenSections()
    }
    // Keyed on listState, so collection restarts only when a different list state is passed in.
    LaunchedEffect(listState) {
        snapshotFlow {
            // Pairing index and offset makes the flow emit when either changes. For example, index
            // 0 with offset 40 reports 40f, while index 2 reports Int.MAX_VALUE as a float.
            listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
        }.collect { (index, offset) ->
            // Past the first item the header counts as fully scrolled away
            setScrollOffset((if (index != 0) Int.MAX_VALUE else offset).toFloat())
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("my_dashboard_main_list"),
        state = listState,
        contentPadding = PaddingValues(top = dimensionResource(R.dimen.header_height)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        dashboardListItems(listSections, onItemClick)
    }
}
