/*
 * Renders the player protection sheet body through ContentWithFooter, splitting it into a main
 * slot and a footer slot. The constructor holds every dependency. Each time the ColumnScope
 * extension invoke is composed, it rebuilds both slots. The main slot gets the activity data and
 * data service. The footer's switch lambda gets the coroutine scope, sheet state, pending string
 * state, callback and optional back dispatcher.
 */
package common.login.playerprotection.activity

import ag.obraria.virtualstadium.datasdk.services.n2
import ag.obraria.virtualstadium.datasdk.services.t0
import androidx.activity.k
import androidx.camera.camera2.impl.b_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import common.models.PlayerProtectionActivityData
import kotlinx.coroutines.CoroutineScope

class PlayerProtectionSheetContent(
    private val data: PlayerProtectionActivityData,
    private val dataService: t0,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val pendingState: MutableState<String>,
    private val callback: b_2,
    private val backDispatcher: k?
) {
    @Composable
    fun ColumnScope.invoke() {
        ContentWithFooter(
            mainContent = { n2(data, dataService, 12).invoke(currentComposer, 0) },
            footer = {
                PlayerProtectionSwitchLambda(scope, sheetState, pendingState, callback, backDispatcher, 0)
                    .invoke(currentComposer, 0)
            }
        )
    }
}
