@file:JvmName("BetslipBottomSheets")

package gr.valdelor.sportsbook.betslip.ui.body

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState

/**
 * Coordinates all betslip-related bottom sheets:
 * - Counter Offer Sheet
 * - Overask Sheet
 *
 * Each sheet has its own logic, visibility control, and UI content.
 *
 * @param counterOfferState State for Counter Offer sheet
 * @param counterOfferRemainingSecondsProvider Lambda to get remaining seconds for counter offer timer
 * @param overaskState State for Overask sheet
 * @param overaskButtonDataProvider Lambda to get button data for overask sheet
 * @param onAcceptCounterOfferClick Callback for "Accept Counter Offer" button
 * @param onRejectCounterOfferClick Callback for "Reject Counter Offer" button
 * @param onPlaceBetWithOveraskClick Callback for "Place Bet" button in overask sheet
 * @param onCancelOveraskClick Callback for "Cancel" button in overask sheet
 */
@Composable
fun ShowSheets(
    counterOfferState: BetslipTimerState,
    counterOfferRemainingSecondsProvider: () -> Int,
    overaskState: BetslipMessageState,
    overaskButtonDataProvider: () -> BetslipFooterButtonData,
    onAcceptCounterOfferClick: () -> Unit,
    onRejectCounterOfferClick: () -> Unit,
    onPlaceBetWithOveraskClick: () -> Unit,
    onCancelOveraskClick: () -> Unit
) {
    // Counter Offer Sheet
    val isCounterOfferVisible =
        counterOfferState is BetslipTimerState.Active && !counterOfferState.isLoading
    // The sheet is visible only while the timer is active and not loading; a loading state hides
    // it even mid-countdown.
    val counterOfferSheetStyle = BottomSheetStyle.NoHandleWithCustomHeader(header = SelectedIndexUpdater.counterOfferHeader)
    // Dismissal is blocked by every route (no drag, back press or outside tap, and a no-op dismiss
    // request), so the sheet closes only when the state leaves TimerActive or starts loading.
    RaltefenBottomSheet(
        style = counterOfferSheetStyle,
        isVisible = isCounterOfferVisible,
        onDismissRequest = remember { {} },
        content = {
            CounterOfferSheetContent(
                counterOfferState = counterOfferState,
                counterOfferRemainingSecondsProvider = counterOfferRemainingSecondsProvider,
                onAcceptCounterOfferClick = onAcceptCounterOfferClick,
                onRejectCounterOfferClick = onRejectCounterOfferClick
            )
        },
        isDraggable = false,
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )

    // Overask Sheet
    val isOveraskVisible =
        overaskState is BetslipMessageState.Active && !overaskState.isLoading
    // Same rule as the counter offer sheet: it shows only for MessageActive when not loading.
    val overaskSheetStyle = BottomSheetStyle.NoHandleWithCustomHeader(header = SelectedIndexUpdater.overaskHeader)
    // Both sheets are composed on every call; each one's isVisible flag alone decides whether it
    // appears, so both can be visible at once if both states are active.
    RaltefenBottomSheet(
        style = overaskSheetStyle,
        isVisible = isOveraskVisible,
        onDismissRequest = remember { {} },
        content = {
            OveraskSheetContent(
                overaskState = overaskState,
                overaskButtonDataProvider = overaskButtonDataProvider,
                onPlaceBetWithOveraskClick = onPlaceBetWithOveraskClick,
                onCancelOveraskClick = onCancelOveraskClick
            )
        },
        isDraggable = false,
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )
}
