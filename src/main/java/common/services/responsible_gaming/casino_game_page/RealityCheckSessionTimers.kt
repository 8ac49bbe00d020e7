/*
 * Entry point that turns the reality-check manager's state flow and the session-timer view model's
 * settings flow into lifecycle-aware Compose state, then lays out the resulting items in a
 * wrapping row under the default text style.
 */
@file:JvmName("RealityCheckSessionTimers")

package common.services.responsible_gaming.casino_game_page

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import arch.compose_theme.defaultTextStyle
import common.helpers.RealityCheckManager
import common.views.sessiontimers.data.SessionTimersViewModel
import com.selrinix.casino.model.AddressInfo

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShowRealityCheck(
    realityCheckHelper: RealityCheckManager,
    sessionTimersDataHolder: SessionTimersViewModel,
    showRunningTimer: Boolean,
    gameProviderAddress: AddressInfo
) {
    // By default, collection pauses while the lifecycle is below STARTED.
    val realityCheckState = realityCheckHelper.state.collectAsStateWithLifecycle()
    val sessionTimersState = sessionTimersDataHolder.settingsState.collectAsStateWithLifecycle()

    ProvideTextStyle(defaultTextStyle) {
        FlowRow {
            // A new content object is built on each recomposition and invoked at once with the
            // FlowRow scope; it holds only the State references, so their values are read when it
            // runs.
            RealityCheckFlowRowContent(
                realityCheckState = realityCheckState,
                sessionTimersState = sessionTimersState,
                sessionTimersDataHolder = sessionTimersDataHolder,
                showRunningTimer = showRunningTimer
            )(this)
        }
    }
}
