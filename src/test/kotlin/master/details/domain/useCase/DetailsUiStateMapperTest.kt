package master.details.domain.useCase

import master.details.data.MasterDetailsStateHolder
import master.details.data.model.MasterV2DetailsCacheModel
import master.details.data.model.details.MasterV2DetailsDto
import master.details.data.model.progress.ProgressDto2
import master.details.ui.questions.models.DetailsDestination
import master.details.ui.questions.models.MasterV2DetailsUserStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class DetailsUiStateMapperTest {

    private fun state(settlement: Int?, status: Int?, title: String? = "Quiz") =
        DetailsUiStateMapper(
            MasterDetailsStateHolder().apply {
                state.value = MasterV2DetailsCacheModel(
                    MasterV2DetailsDto(title = title, settlementState = settlement),
                    status?.let { ProgressDto2(status = it) },
                )
            },
        ).buildState()

    @Test
    fun onlyAnOpenCampaignTheUserHasNotAnsweredOpensTheQuestions() {
        val open = state(settlement = 1, status = null)
        assertEquals(listOf<Any>("Quiz", MasterV2DetailsUserStatus.NOT_SUBMITTED, DetailsDestination.Details(0)), open.run { listOf(campaignTitle, userStatus, screenMode) })
        assertEquals(DetailsDestination.Details(0), state(settlement = 1, status = 0).screenMode)

        assertEquals(listOf<Any>(MasterV2DetailsUserStatus.SUBMITTED, DetailsDestination.Overview.INSTANCE), state(1, 1).run { listOf(userStatus, screenMode) })
        assertEquals(DetailsDestination.Overview.INSTANCE, state(settlement = 2, status = 0).screenMode)
        assertEquals(DetailsDestination.Overview.INSTANCE, state(settlement = 9, status = 0).screenMode)
    }

    @Test
    fun anUnknownStatusCountsAsNotSubmittedAndNoDetailsGiveAnEmptyTitle() {
        val unknown = state(settlement = 1, status = 99, title = null)
        assertEquals(listOf<Any>("", MasterV2DetailsUserStatus.NOT_SUBMITTED, DetailsDestination.Details(0)), unknown.run { listOf(campaignTitle, userStatus, screenMode) })

        val empty = DetailsUiStateMapper(MasterDetailsStateHolder()).buildState()
        assertEquals(listOf<Any>("", MasterV2DetailsUserStatus.NOT_SUBMITTED, DetailsDestination.Overview.INSTANCE), empty.run { listOf(campaignTitle, userStatus, screenMode) })
    }
}
