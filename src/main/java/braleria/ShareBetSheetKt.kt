/*
 * Renders the body of the bet-sharing bottom sheet, picking one sheet layout from the kind of
 * ListEntries destination it receives. Each branch wraps its content in BasePreEventLineUpSheet
 * with a title, close or done analytics, and a full-screen mode tied to isUserVerificationEnabled.
 * The caller's state objects and callbacks pass straight through to the inner composables without
 * being called here. Two pieces of local UI state live in this function: a show-more flag for the
 * shared-bets list and an already-shared flag that, when true, shows a popup above whichever sheet
 * is displayed.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.BannerData
import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.state.UserState2
import ag.obraria.virtualstadium.braleria.model.BetsState
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import bet.action.BetAction
import bet.action.ListEntries
import bet.action.Report
import com.betano.sportsbook.R
import app.compose.holders.AnalyticsTracker

/**
 * Only analytics is invoked in this function, and only inside close and done lambdas; the list,
 * paging, tag and report callbacks are forwarded unchanged to the composable of the matching
 * branch.
 */
@Composable
fun ShareBetSheet(
    modifier: Modifier?,
    bottomSheetDestination: ListEntries,
    settingsState: BannerData,
    isBottomSheetOpened: MutableState<Boolean>,
    analytics: AnalyticsTracker,
    allBetsListState: BetShareState,
    myBetsListState: BetShareState,
    loadMoreAllBetShares: () -> Unit,
    loadMoreMyBetShares: () -> Unit,
    onShareNewBetClicked: () -> Unit,
    getAllSharedBets: () -> Unit,
    getMySharedBets: () -> Unit,
    onShareSelectedBetClicked: ((String, MessageTheme?) -> Unit)?,
    betsState: BetsState,
    onShareABetClicked: (String?, Boolean?) -> Unit,
    onReportMessage: (String?) -> Unit,
    isUserVerificationEnabled: Boolean,
    isUserTaggingEnabled: Boolean,
    userState: UserState2,
    tags: List<MessageTag>,
    filterTags: (Boolean?, String?) -> Unit,
    filteredTags: List<MessageTag>,
    clearTagFilter: () -> Unit
) {
    // Remembered so the show-more state survives recomposition while the sheet stays composed; it
    // is passed only to ListOfBets in the ClearBets branch.
    val isShowMoreVisible = remember { mutableStateOf(false) }
    // Shared as a MutableState with MyBetsListComposable in the Dismiss branch and cleared by the
    // popup's dismiss lambda below, so both sides read and write the same flag.
    val isAlreadySharedVisible = remember { mutableStateOf(false) }
    // The popup is composed before the Box and outside the when, so while the flag is true it
    // appears regardless of which destination is showing.
    if (isAlreadySharedVisible.value) {
        TextBlock(
            title = stringResource(id = R.string.already_shared_popup_title),
            subtitle = stringResource(id = R.string.already_shared_popup_subtitle)
        )
        {
            // Resetting the flag removes the popup on the next recomposition; without it the popup
            // could not be dismissed.
            isAlreadySharedVisible.value = false
        }
    }
    // With verification enabled the box only adds navigation bar insets and the sheets are told to
    // go full screen via isFullScreen; otherwise the box itself fills the available size.
    Box(
        modifier = if (isUserVerificationEnabled) Modifier.navigationBarsPadding() else Modifier.fillMaxSize()
    ) {
        // Each destination maps to exactly one sheet; EmptyEntries draws nothing, and a Report
        // destination also draws nothing when verification is disabled.
        when (bottomSheetDestination) {
            // region Share or List of Shared Bets
            is BetAction.ShareBet -> {
                // In this sheet only the done action is tracked, the close icon tap does nothing,
                // and the sheet starts collapsed because isExpanded is false.
                BasePreEventLineUpSheet(
                    title = stringResource(id = R.string.shared_betslips),
                    onCloseIconTap = { },
                    onDoneTap = {
                        analytics.trackAction(
                            AnalyticsAction.CLOSE_SHARED_BETS,
                            SessionLabel.BETSLIP_BETTING_SHARE_LABEL
                        )
                    },
                    isFullScreen = isUserVerificationEnabled,
                    isExpanded = false,
                    content = {
                        StatusContent(
                            uiState = SharedState(
                                bottomSheetDestination = bottomSheetDestination,
                                settingsState = settingsState,
                                isUserTaggingEnabled = isUserTaggingEnabled,
                                isBottomSheetOpened = isBottomSheetOpened,
                                onShareABetClicked = onShareABetClicked,
                                analytics = analytics,
                                userTags = tags,
                                selectedTags = filteredTags,
                                tagFilter = filterTags,
                                clearFilters = clearTagFilter
                            )
                        )
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            // endregion
            // region Clear bet
            is BetAction.ClearBets -> {
                // Shows both the all-bets and my-bets lists with their paging and fetch callbacks;
                // closing through the icon is tracked as CLOSE_SHARED_BETS and no done handler is
                // supplied.
                BasePreEventLineUpSheet(
                    title = stringResource(id = R.string.shared_betslips),
                    onCloseIconTap = {
                        analytics.trackAction(
                            AnalyticsAction.CLOSE_SHARED_BETS,
                            SessionLabel.BETSLIP_BETTING_SHARE_LABEL
                        )
                    },
                    isFullScreen = isUserVerificationEnabled,
                    content = {
                        ListOfBets(
                            betShareState = allBetsListState,
                            myBetShareState = myBetsListState,
                            loadMoreMyBetShares = loadMoreMyBetShares,
                            loadMoreAllBets = loadMoreAllBetShares,
                            sheetState = isBottomSheetOpened,
                            onAddBetClicked = onShareNewBetClicked,
                            getAllBets = getAllSharedBets,
                            getUserBets = getMySharedBets,
                            onInfoShareClicked = onShareSelectedBetClicked,
                            userState = userState,
                            isShowMoreVisible = isShowMoreVisible
                        )
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            // endregion
            // region Select Bet
            is BetAction.Dismiss -> {
                // Done and close send the same CLOSE_SELECT_BET_FOR_SHARE event, so analytics
                // cannot tell the two exits apart.
                BasePreEventLineUpSheet(
                    title = stringResource(id = R.string.select_a_bet),
                    onDoneTap = {
                        analytics.trackAction(
                            AnalyticsAction.CLOSE_SELECT_BET_FOR_SHARE,
                            SessionLabel.BETSLIP_BETTING_SHARE_LABEL
                        )
                    },
                    onCloseIconTap = {
                        analytics.trackAction(
                            AnalyticsAction.CLOSE_SELECT_BET_FOR_SHARE,
                            SessionLabel.BETSLIP_BETTING_SHARE_LABEL
                        )
                    },
                    isFullScreen = isUserVerificationEnabled,
                    content = {
                        MyBetsListComposable(
                            betsState = betsState,
                            analytics = analytics,
                            isAlreadySharedVisible = isAlreadySharedVisible
                        )
                    },
                    // fills the screen only while the share button is enabled in the theme
                    modifier = if (UISettingsProvider.current.uiTheme.enableShareButton) Modifier.fillMaxSize() else Modifier
                )
            }
            // endregion
            // region Report
            is Report -> {
                // The report sheet is shown only when verification is enabled; otherwise this case
                // composes nothing.
                if (isUserVerificationEnabled) {
                    // bottomSheetDestination is smart-cast to Report here, so the same object
                    // serves as the report state and as the payload of the close analytics event.
                    BasePreEventLineUpSheet(
                        title = stringResource(id = R.string.report_title),
                        onCloseIconTap = { analytics.trackReportClosed(bottomSheetDestination) },
                        showGestureHandle = true,
                        content = {
                            BetShareReport(
                                reportState = bottomSheetDestination,
                                analytics = analytics,
                                sheetState = isBottomSheetOpened,
                                betActionChannel = onReportMessage
                            )
                        }
                    )
                }
            }
            // endregion
            ListEntries.EmptyEntries -> {
            }
        }
    }


}
