/*
 * Turns a master campaign details response into one flat list of screen items, and sends
 * prediction submissions. getMasterCampaignDetails fetches the DTO and replaces each null field
 * with a default. It builds one MasterEventData per question group, with that group's
 * MasterQuestionData nested inside. It then flattens the header, events and questions into one
 * indexed list and lays each question's answers out as a grid of rows and columns. Along the way
 * it collects already chosen answers as MasterPrediction entries and picks a modal status from the
 * campaign status, the customer status and the login state. A successful result is stored in
 * cachedCampaign before it is returned.
 */
package gr.valdelor.sportsbook.seri.usecases

import arch.states.ViewState
import common.controllers.bonus.BonusApi
import common.helpers.SbCasinoUserHelper
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterDetailsUiScreen
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterEventData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPrediction
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelection
import gr.valdelor.sportsbook.seri.domain.master_v2.UserProgressModal
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterCampaignProgressStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterProgressStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import gr.valdelor.sportsbook.seri.utils.Position

/**
 * BonusApi serves both network calls, and SbCasinoUserHelper is read only for its isLoggedIn flag
 * while choosing the modal status.
 */
class MasterCampaignUseCase(
    private val networkServiceController: BonusApi,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {
    /**
     * Holds the last successfully built screen. It is written only at the end of a successful
     * getMasterCampaignDetails and is never cleared here, so after a failed reload it still holds
     * the previous result.
     */
    var cachedCampaign: MasterDetailsUiScreen? = null

    /**
     * Returns ViewState.Error carrying the exception on a failed call. Otherwise it returns a
     * Success screen whose item list, predictions and modal are derived entirely from the one
     * response.
     */
    suspend fun getMasterCampaignDetails(campaignId: String): ViewState<MasterDetailsUiScreen> {
        return when (val response = networkServiceController.getMasterDetails(campaignId)) {
            is ResultState.SuccessState -> {
                // A success with a null body becomes an empty DTO, so the screen is still built
                // from defaults instead of failing.
                val data = response.data ?: MasterDetailsDto()

                val masterId = data.masterId ?: 0
                val campaignName = data.campaignName ?: ""
                val endDate = data.dateTo ?: 0L
                val primaryColor = data.primaryColor ?: ""
                val secondaryColor = data.secondaryColor ?: ""
                val headerColor = data.headerColor ?: ""
                val campaignPageHeader =
                    CampaignPageHeader(
                        data.campaignPageTitle ?: "",
                        data.campaignPageSubTitle ?: ""
                    )
                val backgroundImage = data.campaignPageBackgroundImage ?: ""

                // A missing code is looked up as 0, and a code with no map entry falls back to
                // NOT_SUBMITTED here and to OPEN for the campaign status below.
                val campaignCustomerProgressStatus =
                    MasterProgressStatus.map[data.customerProgressStatus ?: 0]
                        ?: MasterProgressStatus.NOT_SUBMITTED
                val campaignProgressStatus =
                    MasterCampaignProgressStatus.map[data.campaignProgressStatus ?: 0]
                        ?: MasterCampaignProgressStatus.OPEN
                // Only the first prize won feeds the modal; a null or empty list gives a default
                // RewardDto.
                val reward = data.prizesWon?.firstOrNull() ?: RewardDto()
                val progressText = data.progressText ?: ""
                val settlementText = data.settlementText ?: ""
                val question = data.questionGroups ?: listOf()
                // Totals the questions across all groups. Groups with null questions are skipped,
                // and an empty result totals zero.
                val questionSize =
                    if (question.isEmpty()) 0 else question.mapNotNull { it.questions?.size }
                        .sum()
                val userProgressModal =
                    UserProgressModal(
                        RewardModel(reward),
                        progressText,
                        settlementText,
                        primaryColor,
                        questionSize = questionSize
                    )

                // master gathers one event per question group in response order. answers gathers
                // predictions for questions whose selected answer is found in the built grid.
                val master = mutableListOf<MasterEventData>()
                var position: Position
                val answers = arrayListOf<MasterPrediction>()
                // The group position is FIRST for index 0, LAST for the final index and MIDDLE
                // otherwise; for example, three groups give FIRST, MIDDLE, LAST.
                question.mapIndexed { index, item ->
                    position = if (index == 0) {
                        Position.FIRST
                    } else {
                        if (index == question.size - 1) Position.LAST
                        else Position.MIDDLE
                    }
                    // With a single group, index 0 is both first and last, so this override
                    // replaces the FIRST chosen above.
                    if (question.size == 1) position =
                        Position.UNIQUE_CAMPAIGN_PAGE

                    val sportId = item.sportId ?: 0
                    val questionSizeItem = item.questions?.size ?: 0
                    // Inside a group only the final question is LAST and every other one,
                    // including the first, is MIDDLE; for example, three questions give MIDDLE,
                    // MIDDLE, LAST.
                    val questions = item.questions?.mapIndexed { questionIndex, it ->
                        val questionPosition = if (questionIndex == questionSizeItem - 1)
                            Position.LAST
                        else
                            Position.MIDDLE
                        // isFirst is true only for question 0 of the FIRST or only group, and
                        // isLast only for the final question of the LAST or only group, which
                        // marks the ends of the whole page.
                        val isFirst =
                            (position == Position.FIRST || position == Position.UNIQUE_CAMPAIGN_PAGE) && questionIndex == 0
                        val isLast =
                            (position == Position.LAST && questionPosition == Position.LAST) || (position == Position.UNIQUE_CAMPAIGN_PAGE && questionPosition == Position.LAST)
                        val questionId = it.questionId ?: 0
                        val questionTitle = it.title ?: ""
                        // The selected answer id is passed along with the status code, so
                        // fromValue can take both into account.
                        val questionPredictionStatus =
                            MasterPredictionStatus.fromValue(
                                it.predictionStatus ?: 0, it.selectedAnswerId
                            )
                        // A missing column count gives a single-column grid for the layout pass
                        // below.
                        val selectionColumns = it.totalColumns ?: 1
                        val selectedAnswerId = it.selectedAnswerId ?: 0L
                        // Only the page's first question starts collapsed, and only while its
                        // prediction is still OPEN; every other question starts expanded.
                        val isExpanded = questionPredictionStatus != MasterPredictionStatus.OPEN || !isFirst


                        // the last answer matching the correct answer id wins
                        val correctAnswerTitle =
                            it.correctAnswerId?.let { correctId ->
                                it.answers?.filter { selection -> selection.selectionId == correctId }?.lastOrNull()?.title ?: ""
                            } ?: ""

                        // Each answer takes the text of the template with a matching templateId,
                        // or an empty string. A null selectedAnswerId is compared as
                        // Long.MIN_VALUE, so it never matches an answer whose missing id defaulted
                        // to 0.
                        val selections = it.answers?.map { answer ->
                            val selection = it.answerDescrTemplates
                                ?.find { template -> template.templateId == answer.templateId }?.template ?: ""
                            val isSelected = (answer.selectionId ?: 0L) == (it.selectedAnswerId ?: Long.MIN_VALUE)
                            MasterSelection.Selection(
                                    answer.selectionId ?: 0,
                                    selection,
                                    answer.title ?: "",
                                    answer.columnSpan ?: 0,
                                    answer.column ?: 0,
                                    answer.row ?: 0,
                                    isSelected
                            )
                        } ?: listOf()

                        // maxHeightInDp is 150 plus 45 per answer; for example, 4 answers give 150
                        // + 180 = 330.
                        val elementCounter = (it.answers?.size ?: 0)
                        val estimatedHeight = 150
                        val heightPerElement = 45

                        MasterQuestionData(
                            id = questionId,
                            title = questionTitle,
                            predictionStatus = questionPredictionStatus,
                            totalColumns = selectionColumns,
                            selectedAnswer = selectedAnswerId,
                            correctAnswerTitle = correctAnswerTitle,
                            color1 = primaryColor,
                            color2 = secondaryColor,
                            isExpanded = isExpanded,
                            maxHeightInDp = estimatedHeight + (heightPerElement * elementCounter),
                            position = questionPosition,
                            isFirstQuestionInTheList = isFirst,
                            isLastQuestionInTheList = isLast,
                            selections = selections,
                            sportId = sportId
                        )
                    } ?: listOf()

                    master.add(
                        MasterEventData(
                            id = item.groupId ?: 0,
                            date = item.date ?: 0L,
                            teamA = item.text1 ?: "",
                            teamB = item.text2 ?: "",
                            teamAJersey = item.firstImage ?: "",
                            teamBJersey = item.secondImage ?: "",
                            color1 = primaryColor,
                            color2 = secondaryColor,
                            position = position,
                            questions = questions
                        )
                    )
                }

                // The list holds the header first, then each event followed by its questions.
                // counter numbers events and questions together starting at 1, and the header gets
                // no index. For example, events with 2 and 1 questions get 1, 2, 3 and then 4, 5.
                val list = mutableListOf<Any>()
                list.add(campaignPageHeader)
                var counter = 0
                master.forEach { eventData ->
                    counter++
                    // add event
                    list.add(
                        eventData.copy(
                            index = counter
                        )
                    )

                    eventData.questions.forEach { questionData ->
                        counter++
                        val maxRow = questionData.selections.filterIsInstance<MasterSelection.Selection>().maxByOrNull { it.row }?.row
                        val rows = if (maxRow != null) maxRow + 1 else 0
                        val selections = mutableListOf<MasterSelection>()
                        for (i in 0 until rows) {
                            // The typed answers are filtered again for each row, so each row sees
                            // only the answers placed in it.
                            val selectionsPerRow = questionData.selections
                                .filterIsInstance<MasterSelection.Selection>()
                                .filter { it.row == i }
                            var j = 0
                            // Walks the grid cell by cell. A selection jumps j by its columnSpan,
                            // and an empty cell by 1. Example: totalColumns 3 with spans 2 and 1
                            // gives two items. A columnSpan of 0 or less advances j by 1, like an
                            // empty cell.
                            while (j < questionData.totalColumns) {
                                // If two answers claim the same row and column, find keeps the
                                // first one; an answer whose column is skipped by an earlier span
                                // never appears.
                                val element = selectionsPerRow.find { it.column == j }
                                if (element != null) {
                                    selections.add(
                                        MasterSelection.SelectionUi(
                                            questionData.id,
                                            element.id,
                                            element.selectionTemplate,
                                            element.title,
                                            element.columnSpan,
                                            element.isSelected
                                        )
                                    )
                                    j += element.columnSpan.coerceAtLeast(1)
                                } else {
                                    selections.add(MasterSelection.EmptySelectionUi())
                                    j += 1
                                }
                            }
                        }
                        // The selected id is matched only against answers that landed in the grid.
                        // An answer lost to an out-of-range row or column or to an overlapping
                        // span therefore records no prediction and no selected title.
                        val selectionId = selections.filterIsInstance<MasterSelection.SelectionUi>()
                            .find { it.id == questionData.selectedAnswer }?.id
                        val selectedAnswerTitle : String
                        val selectedAnswerTemplate : String
                        if (selectionId != null) {
                            // Each matched question adds a prediction made from its sport id, its
                            // group id, and its question and answer ids as strings. These are
                            // returned as the screen's prefilled answers.
                            answers.add(MasterPrediction(questionData.sportId, eventData.id, questionData.id.toString(), selectionId.toString()))
                            val getSelectedScreenElement = selections.filterIsInstance<MasterSelection.SelectionUi>()
                                .find { it.id == selectionId }
                            // The chosen answer's title and template are copied onto the question
                            // so they are available without searching the selections again.
                            selectedAnswerTitle = getSelectedScreenElement?.title ?: ""
                            selectedAnswerTemplate = getSelectedScreenElement?.selectionTemplate ?: ""

                        } else {
                            selectedAnswerTitle = ""
                            selectedAnswerTemplate = ""
                        }
                        // Once the campaign is no longer OPEN and the customer never submitted,
                        // every question shows NOT_SUBMITTED whatever its own status is.
                        val predictionStatus = if(campaignProgressStatus != MasterCampaignProgressStatus.OPEN && campaignCustomerProgressStatus==MasterProgressStatus.NOT_SUBMITTED) MasterPredictionStatus.NOT_SUBMITTED else questionData.predictionStatus
                        list.add(
                            questionData.copy(
                                listIndex = counter,
                                predictionStatus = predictionStatus,
                                selectedAnswerTitle = selectedAnswerTitle,
                                selectedAnswerTemplate = selectedAnswerTemplate,
                                selections = selections.toList()
                            )
                        )
                    }
                }

                // The checks run from top to bottom and the first match wins.
                // LOCKED_SETTLEMENT_HAS_BEGUN with SUBMITTED gives PENDING_SETTLEMENT even when
                // logged out, because that check comes before the logged-out one, while
                // NOT_SUBMITTED and logged out gives PENDING_SETTLEMENT_LOGGED_OUT. A SETTLED
                // campaign viewed logged out gives SETTLED_LOGGED_OUT before WON or LOST are
                // checked.
                val masterStatus =
                    if (campaignProgressStatus == MasterCampaignProgressStatus.OPEN &&
                        campaignCustomerProgressStatus == MasterProgressStatus.SUBMITTED
                    )
                        MasterUserModalStatus.OPEN_SUBMITTED
                    else if (campaignProgressStatus == MasterCampaignProgressStatus.OPEN &&
                        campaignCustomerProgressStatus == MasterProgressStatus.NOT_SUBMITTED
                    )
                        MasterUserModalStatus.OPEN_NOT_SUBMITTED
                    else if (campaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_NOT_BEGUN &&
                        campaignCustomerProgressStatus == MasterProgressStatus.SUBMITTED
                    )
                        MasterUserModalStatus.LOCKED_SUBMITTED
                    else if (campaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_BEGUN &&
                        campaignCustomerProgressStatus == MasterProgressStatus.SUBMITTED
                    )
                        MasterUserModalStatus.PENDING_SETTLEMENT
                    else if (campaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_NOT_BEGUN &&
                        campaignCustomerProgressStatus == MasterProgressStatus.NOT_SUBMITTED && sbCasinoUserHelper.isLoggedIn
                    )
                        MasterUserModalStatus.NOT_SETTLED_NOT_SUBMITTED
                    else if (campaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_BEGUN &&
                        campaignCustomerProgressStatus == MasterProgressStatus.NOT_SUBMITTED && sbCasinoUserHelper.isLoggedIn
                    )
                        MasterUserModalStatus.NOT_SETTLED_NOT_SUBMITTED
                    else if ((campaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_NOT_BEGUN && !sbCasinoUserHelper.isLoggedIn) || (campaignProgressStatus == MasterCampaignProgressStatus.LOCKED_SETTLEMENT_HAS_BEGUN && !sbCasinoUserHelper.isLoggedIn))
                        MasterUserModalStatus.PENDING_SETTLEMENT_LOGGED_OUT
                    else if (campaignProgressStatus == MasterCampaignProgressStatus.SETTLED &&
                        campaignCustomerProgressStatus == MasterProgressStatus.NOT_SUBMITTED && sbCasinoUserHelper.isLoggedIn
                    )
                        MasterUserModalStatus.SETTLED_NOT_SUBMITTED
                    else if (campaignProgressStatus == MasterCampaignProgressStatus.SETTLED && !sbCasinoUserHelper.isLoggedIn)
                        MasterUserModalStatus.SETTLED_LOGGED_OUT
                    else if (campaignProgressStatus == MasterCampaignProgressStatus.SETTLED &&
                        campaignCustomerProgressStatus == MasterProgressStatus.WON
                    )
                        MasterUserModalStatus.WON
                    else if (campaignProgressStatus == MasterCampaignProgressStatus.SETTLED &&
                        campaignCustomerProgressStatus == MasterProgressStatus.LOST
                    )
                        MasterUserModalStatus.LOST
                    else MasterUserModalStatus.NONE

                // The challenge result is looked up by the numeric status of masterStatus, and a
                // status with no entry maps to NONE.
                val challengeResult =
                    ChallengesData.ChallengeResult.map[masterStatus.status]
                        ?: ChallengesData.ChallengeResult.NONE

                val campaignResponse = MasterDetailsUiScreen(
                    masterId,
                    campaignName,
                    endDate,
                    primaryColor,
                    secondaryColor,
                    headerColor,
                    backgroundImage,
                    userProgressModal.copy(
                        progressStatus = challengeResult,
                        status = masterStatus
                    ),
                    list,
                    answers,
                    campaignCustomerProgressStatus,
                )
                // The cache is written only after the whole mapping succeeds, so an error response
                // never replaces it.
                cachedCampaign = campaignResponse
                ViewState.Success(
                    campaignResponse
                )
            }
            is ResultState.ErrorState -> ViewState.Error(response.exception)
        }
    }

    /**
     * Wraps the predictions in MasterPredictions and posts them through getCampaignPage for the
     * given campaign. Any success body is ignored and becomes ViewState.Success(Unit), and a
     * failure becomes ViewState.Error with its exception. cachedCampaign is not updated, so the
     * details must be fetched again to show the submitted state.
     */
    suspend fun submitPredictions(
        campaignId: String,
        predictions: ArrayList<MasterPrediction>
    ): ViewState<Unit> {
        return when (val response = networkServiceController.getCampaignPage(
            campaignId,
            MasterPredictions(predictions)
        )) {
            is ResultState.SuccessState -> {
                ViewState.Success(Unit)
            }
            is ResultState.ErrorState -> ViewState.Error(response.exception)
        }
    }
}
