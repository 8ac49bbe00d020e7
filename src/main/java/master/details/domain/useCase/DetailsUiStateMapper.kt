/*
 * Builds the screen configuration from the state holder's current details and progress: the
 * campaign title, the user's submission status, and whether the screen opens on the details page
 * or on the overview.
 */
package master.details.domain.useCase

import master.details.data.MasterDetailsStateHolder
import master.details.domain.models.MasterV2SettlementState
import master.details.ui.questions.models.DetailsDestination
import master.details.ui.questions.models.MasterV2DetailsUserStatus
import master.details.ui.questions.models.MasterV2ScreenStateConfig

class DetailsUiStateMapper(
    private val cache: MasterDetailsStateHolder,
) {
    fun buildState(): MasterV2ScreenStateConfig {
        // A status that the map lookup does not find becomes NOT_SUBMITTED; settlement falls back
        // to UNDEFINED in the same way, and a missing title becomes an empty string.
        val mappedSubmissionStatus =
            MasterV2DetailsUserStatus.map[cache.state.value.progress?.status]
                ?: MasterV2DetailsUserStatus.NOT_SUBMITTED

        val settlement =
            MasterV2SettlementState.map[cache.state.value.details?.settlementState]
                ?: MasterV2SettlementState.UNDEFINED

        val details = cache.state.value.details
        val title = details?.title.orEmpty()

        val isOpen = (settlement == MasterV2SettlementState.OPEN)
        val notSubmitted = (mappedSubmissionStatus == MasterV2DetailsUserStatus.NOT_SUBMITTED)

        // The details page opens only when the settlement is OPEN and nothing has been submitted,
        // so an UNDEFINED settlement always yields Overview.
        val allowDetails = isOpen && notSubmitted
        val destination = if (allowDetails) {
            DetailsDestination.Details(0)
        } else {
            DetailsDestination.Overview.INSTANCE
        }

        return MasterV2ScreenStateConfig(
            campaignTitle = title,
            userStatus = mappedSubmissionStatus,
            screenMode = destination
        )
    }
}
