/*
 * Renders one progress panel for a user's place in a challenge, picking the panel from
 * MasterUserModalStatus. The caller supplies all texts, the timestamp, the counters and the
 * callbacks. The function only routes them into the matching panel composable and keeps no state
 * of its own. Clicks go straight back to the caller's lambdas. Any status without its own branch
 * leaves the Box empty.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ChangesActionBar
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.InProgressItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.NotParticipatedItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.NotParticipatedItemWithTwoButtons
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.PendingSettlementItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ProgressState
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.TitleSubtitleItem

/**
 * Each branch reads only some of these parameters: description is read only by the LOST panel, and
 * buttonText only by the LOST and PENDING_SETTLEMENT/LOCKED_SUBMITTED panels. statusLabel,
 * rewardsAndCommsHelper, rewardToClaim and rewardPopUp are read only in the
 * PENDING_SETTLEMENT/LOCKED_SUBMITTED branch.
 */
@Composable
fun ZebroProgressSection(
    modifier: Modifier,
    userStatus: MasterUserModalStatus,
    statusLabel: ChallengesData.ChallengeResult,
    rewardsAndCommsHelper: RewardsHelper,
    rewardToClaim: RewardModel?,
    rewardIndex: Int,
    progressCount: Int,
    title: String?,
    subtitle: String?,
    description: String?,
    buttonText: String?,
    timestamp: Long,
    submitSelections: () -> Unit,
    submitChanges: () -> Unit,
    discardChanges: () -> Unit,
    navigateToCampaignsList: () -> Unit,
    navigateToWinnersPage: () -> Unit,
    rewardPopUp: (RewardModel?) -> Unit,
) {
    // The caller's modifier sizes only this outer Box. Each panel gets a fresh Modifier, so layout
    // set by the caller is not passed down to the panels.
    Box(modifier = modifier) {
        // Exactly one branch runs per composition, so a change of userStatus recomposes the Box
        // into a different panel.
        when (userStatus) {

            // The return below exits the whole composable, not just this branch, so with
            // rewardIndex 0 the Box is still emitted but stays empty.
            MasterUserModalStatus.EDIT_SUBMISSION -> {
                // Nothing is shown until a reward index is available
                if (rewardIndex == 0) return

                // disableLastedIndex marks the final step. With progressCount 5 it is true for
                // rewardIndex 5 and false for rewardIndex 3. subtitle is shown as the description,
                // and the click submits the selections.
                InProgressItem(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    title = title,
                    description = subtitle,
                    itemsCount = progressCount,
                    currentMatchIndex = rewardIndex,
                    disableLastedIndex = rewardIndex == progressCount,
                    endTimestamp = timestamp,
                    onClick = submitSelections
                )
            }

            // A null title becomes an empty string because this bar takes a non-null title. Submit
            // and discard are the caller's callbacks.
            MasterUserModalStatus.OPEN_NOT_SUBMITTED -> {
                ChangesActionBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = title.orEmpty(),
                    submitChanges = submitChanges,
                    discardChanges = discardChanges
                )
            }

            // Uses the same layout as WON but with the check icon.
            MasterUserModalStatus.OPEN_SUBMITTED -> {
                TitleSubtitleItem(
                    modifier = Modifier.fillMaxWidth(),
                    imageRes = R.drawable.master_check,
                    title = title,
                    subtitle = subtitle
                )
            }

            // Shows the end timestamp and buttonText. title and subtitle fill the panel's title
            // and description, and description fills its subtitle.
            MasterUserModalStatus.LOST -> {
                PendingSettlementItem(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    title = title,
                    description = subtitle,
                    subtitle = description,
                    endTimestamp = timestamp,
                    text = buttonText,
                )
            }

            // Uses the locker icon and otherwise matches the OPEN_SUBMITTED panel.
            MasterUserModalStatus.WON -> {
                TitleSubtitleItem(
                    modifier = Modifier.fillMaxWidth(),
                    imageRes = R.drawable.ic_seri_locker,
                    title = title,
                    subtitle = subtitle
                )
            }


            // Both statuses share one panel, whose status text, background colour, text colour and
            // icon all come from statusLabel.
            MasterUserModalStatus.PENDING_SETTLEMENT,
            MasterUserModalStatus.LOCKED_SUBMITTED -> {
                // The prize label and the winners button text come from string resources.
                // rewardToClaim may be null and is handed over together with the rewardPopUp
                // callback, while the see-all button navigates to the winners page.
                ProgressState(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    title = title,
                    subtitle = buttonText,
                    rewardType = stringResource(id = R.string.master_your_prize),
                    showLongDate = userStatus == MasterUserModalStatus.WON,
                    endTimestamp = timestamp,
                    rewardsAndCommsHelper = rewardsAndCommsHelper,
                    rewardsPopUp = rewardToClaim,
                    buttonPrimary = stringResource(id = R.string.master_see_all_winners),
                    primary = statusLabel.statusString,
                    secondary = statusLabel.statusBackground,
                    tertiary = statusLabel.statusTextColor,
                    icon = statusLabel.imageStatus,
                    onSeeAllClick = navigateToWinnersPage,
                    openZebroRewardPopup = rewardPopUp,
                )
            }

            // Both statuses show a single button that opens the campaigns list.
            MasterUserModalStatus.NOT_SETTLED_NOT_SUBMITTED,
            MasterUserModalStatus.PENDING_SETTLEMENT_LOGGED_OUT -> {
                NotParticipatedItem(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    title = title,
                    subtitle = subtitle,
                    buttonText = stringResource(id = R.string.master_go_to_tournaments),
                    onButtonClick = navigateToCampaignsList,
                )
            }

            // These statuses add a see-all-winners button next to the campaigns-list button.
            MasterUserModalStatus.SETTLED_LOGGED_OUT,
            MasterUserModalStatus.SETTLED_NOT_SUBMITTED -> {
                NotParticipatedItemWithTwoButtons(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    title = title,
                    subtitle = subtitle,
                    buttonText = stringResource(id = R.string.master_go_to_tournaments),
                    buttonPrimary = stringResource(id = R.string.master_see_all_winners),
                    onButtonClick = navigateToCampaignsList,
                    onSeeAllClick = navigateToWinnersPage,
                )
            }

            else -> {

            }
        }
    }
}
