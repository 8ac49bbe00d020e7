/*
 * Picks the home player to highlight for onboarding and stores its id and position in
 * onboardingPlayer. A viewed onboarding, hidden lineups or a view that isn't shown clears the
 * pick, and an existing pick is kept. Otherwise, after 300 ms, the player nearest the origin is
 * chosen, and then the field menu is closed and dismissed.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun playerOnboardingCheck(
    isOnboardingViewed: Boolean,
    homePlayerPositions: SnapshotStateMap<Long, Offset>,
    isLineupsVisible: State<Boolean>,
    onboardingPlayer: MutableState<Pair<Long, Offset>?>,
    view: View,
    fieldCallback: FieldMenuListener,
) {
    if (isOnboardingViewed || !isLineupsVisible.value) {
        onboardingPlayer.value = null
        return
    }
    if (onboardingPlayer.value != null) {
        return
    }

    if (homePlayerPositions.isEmpty()) return
    // pick the player closest to the top-left corner
    val distanceToTopLeftPoint = compareBy<Map.Entry<Long, Offset>> { entry ->
        entry.value.getDistanceSquared()
    }
    // Squared distance gives the same order as true distance: (3,4) gives 25 and beats (6,0) at
    // 36, and on a tie the first entry met wins.
    val closestToTopPlayer = homePlayerPositions
        .entries
        .minWithOrNull(distanceToTopLeftPoint) ?: return

    // add a delay if not visible
    if (onboardingPlayer.value == null) {
        delay(300.milliseconds)
    }

    // Checked after the wait, so a view hidden in the meantime gets no pick.
    if (!view.isShown) {
        onboardingPlayer.value = null
        return
    }
    onboardingPlayer.value = closestToTopPlayer.key to closestToTopPlayer.value
    fieldCallback.onClose()
    fieldCallback.onDismiss()
}
