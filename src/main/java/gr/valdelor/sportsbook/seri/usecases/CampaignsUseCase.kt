/*
 * Loads a campaign page through BonusApi and turns it into a CampaignPage domain model, and passes
 * prediction and campaign-list actions on to the same API. getCampaignDetails suspends on the
 * callback-based load, maps the DTO with a fallback for each missing field, then lets
 * QuestionGroupMapper enrich every question group concurrently before calling onSuccess. The other
 * public methods switch to ioDispatcher and hand their callbacks straight to the API. No state is
 * kept between calls besides the three injected collaborators.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.controllers.bonus.BonusApi
import common.multiplefactorauth.twofactorauth.DispatchLambda
import dashboard.ui.participating_games.ParticipatingGamesFactory
import gr.valdelor.sportsbook.controllers.ControllerDispatcher
import gr.valdelor.sportsbook.foryou.ui.ForYouActionDispatcher
import gr.valdelor.sportsbook.myBets.ui.BetsActionSupplier
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.campaigns.page.CampaignPageDto
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPage
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PastPredictionsSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroupMapper
import gr.valdelor.sportsbook.seri.domain.campaigns.page.UserProgressData
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsStateReducer
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsUpdateHandler
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageUpdater
import gr.valdelor.sportsbook.seri.utils.Position
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Stateless apart from its constructor arguments, so one instance can serve overlapping calls;
 * ioDispatcher is used by every public method except getCampaignDetails.
 */
class CampaignsUseCase(
    private val networkServiceController: BonusApi,
    private val questionGroupMapper: QuestionGroupMapper,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Maps the campaign page DTO to its domain model, then enriches every
     * question group with jerseys in parallel.
     */
    private suspend fun buildCampaignPageWithJerseys(campaignPageDto: CampaignPageDto): CampaignPage {

        // Built before any enrichment so that the early return below has a complete page; every
        // nullable DTO field falls back to an empty string, zero, false or the "#FFFF" colour
        // string.
        val baseCampaign = CampaignPage(
            campaignColor = campaignPageDto.campaignColor ?: "#FFFF",
            campaignPageBackgroundImage = campaignPageDto.campaignPageBackgroundImage ?: "",
            campaignId = campaignPageDto.campaignId ?: 0,
            name = campaignPageDto.campaignName ?: "",
            campaingPageHeader = CampaignPageHeader(
                campaignPageDto.campaignPageTitle ?: "",
                campaignPageDto.campaignPageSubTitle ?: ""
            ),
            predictionSection = campaignPageDto.predictionSectionDto?.let {

                // A missing status is read as 0, and the one resulting enum value supplies every
                // state-dependent visual field below, so background, text colour, icon and label
                // always agree with predictionState.
                val statusEnum = PredictionSection.PredictionState.fromValue(it.status ?: 0)
                PredictionSection(
                    hasAddToBetslip = it.addToBetslipButton ?: false,
                    answerText = it.answerText ?: "",
                    discardActionUrl = it.discardActionUrl ?: "",
                    hasDiscard = it.discardButton ?: false,
                    dismissActionUrl = it.dismissActionUrl ?: "",
                    hasDismiss = it.dismissButton ?: false,
                    lockTime = it.lockTime ?: 0L,
                    questionId = it.questionId ?: 0,
                    questionText = it.questionText ?: "",
                    selectionId = it.selectionId ?: 0L,
                    predictionState = statusEnum,
                    predictionBackground = statusEnum.statusBackground,
                    statusTextColor = statusEnum.statusTextColor,
                    deactivatedText = statusEnum.statusString,
                    deactivatedColor = statusEnum.statusColor,
                    iconResource = statusEnum.imageStatus,
                    eventName = it.eventName ?: "",
                    deactivatedIconColor = statusEnum.iconBackgroundColor,
                    deactivatedIconTextColor = statusEnum.iconTintColor
                )
            } ?: PredictionSection(),
            questionGroup = campaignPageDto.questionGroups?.mapIndexed { index, it ->
                val numberOfGroups = campaignPageDto.questionGroups.size
                // Each group takes the page-level prediction status from predictionSectionDto, not
                // a status of its own, and fiveGroups is set to false for every group here.
                QuestionGroup(
                    questionGroup = it,
                    predictionState = PredictionSection.PredictionState.fromValue(
                        campaignPageDto.predictionSectionDto?.status ?: 0
                    ),
                    position = when {
                        // The single-group case is tested first so that a lone group is not
                        // labelled FIRST; with three groups, indexes 0, 1 and 2 give FIRST, MIDDLE
                        // and LAST.
                        numberOfGroups == 1 -> Position.UNIQUE_CAMPAIGN_PAGE
                        index == 0 -> Position.FIRST
                        index == numberOfGroups - 1 -> Position.LAST
                        else -> Position.MIDDLE
                    },
                    color = campaignPageDto.campaignColor ?: "#FFFF",
                    colorFiveGroups = campaignPageDto.secondCampaignColor
                        ?: "#FFFF",
                    fiveGroups = false
                )
            } ?: emptyList(),
            userProgressData = campaignPageDto.userProgressDataDto?.let {
                // Both colours come from the page DTO rather than from userProgressDataDto, with
                // "#FFFF" used when either is absent.
                UserProgressData(
                    currentSeriValue = it.currentSeri ?: "",
                    leaderBoardPositionValue = it.leaderboardRank ?: "",
                    maxSeriValue = it.maxSeri ?: "",
                    challengesCompleted = it.challengesCompleted ?: "",
                    challengesCompletedDescription = it.challengesDescription ?: "",
                    color = campaignPageDto.campaignColor ?: "#FFFF",
                    colorSecond = campaignPageDto.thirdCampaignColor ?: "#FFFF"
                )
            } ?: UserProgressData(),
            pastPredictionsSection = PastPredictionsSection(campaignPageDto.campaignColor ?: "#FFFF"),

            refreshUntilAnswerReady = campaignPageDto.updateInMilSec ?: 0L,
        )

        // Covers both a null and an empty list; baseCampaign already holds emptyList(), so no
        // coroutines are started for nothing.
        if (campaignPageDto.questionGroups.isNullOrEmpty()) {
            return baseCampaign
        }

        // coroutineScope returns only after every async child finishes; if one enrichment throws,
        // the remaining ones are cancelled and the exception leaves this method. zip pairs each
        // mapped group with the DTO it was built from, and both lists have the same length because
        // questionGroup came from mapIndexed over that list. Awaiting in list order keeps the
        // output order equal to the input order.
        val updatedGroups = coroutineScope {
            baseCampaign.questionGroup.zip(campaignPageDto.questionGroups) { mappedGroup, dto ->
                async {
                    questionGroupMapper.enrichWithJerseys(mappedGroup, dto)
                }
            }.map { it.await() }
        }

        // Only the question groups are replaced; every other field of the page stays as it was
        // mapped.
        return baseCampaign.copy(questionGroup = updatedGroups)
    }

    /**
     * Runs cancelPendingRequests for the campaign on ioDispatcher and returns once that call
     * completes.
     */
    suspend fun dismissPrediction(campaignId: String): Unit = withContext(ioDispatcher) {
        networkServiceController.cancelPendingRequests(campaignId)
    }

    // Bridges the callback-based request into a suspending call that yields a Result.
    private suspend fun fetchCampaignPageDto(campaignId: String): Result<SeriCampaignPageDto> =
        suspendCancellableCoroutine { continuation ->
            networkServiceController.loadWithCallbacks(
                campaignId,
                { continuation.resume(Result.success(it)) },
                { continuation.resume(Result.failure(it)) }
            )
        }

    /**
     * Does not switch dispatchers itself, so the mapping and the concurrent jersey enrichment run
     * in the caller's coroutine context. onSuccess is called from inside Result.onSuccess, which
     * is inline, so the suspending build can be called there.
     */
    suspend fun getCampaignDetails(
        campaignId: String,
        onSuccess: (CampaignPage) -> Unit,
        onError: (ServerErrorException) -> Unit,
    ) {
        // A response with no campaign becomes an empty CampaignPageDto, so every fallback applies
        // and the early return for missing groups is taken.
        fetchCampaignPageDto(campaignId).onSuccess { dto ->
            val campaignDto = dto.campaign ?: CampaignPageDto()
            onSuccess(buildCampaignPageWithJerseys(campaignDto))
        }.onFailure {
            onError(it as ServerErrorException)
        }
    }

    suspend fun getCampaignsList(
        onSuccess: CampaignsUpdateHandler,
        onError: (ServerErrorException) -> Unit,
    ): Unit = withContext(ioDispatcher) {
        // The handlers are passed as references to their invoke functions, so the API calls them
        // directly; this method returns once showAiCard returns.
        networkServiceController.showAiCard(
            onSuccess = onSuccess::invoke,
            onError = onError::invoke
        )
    }

    suspend fun removePrediction(
        campaignId: String,
        predictionOptions: PredictionOptions,
        onSuccess: BetsActionSupplier,
        onError: DispatchLambda,
    ): Unit = withContext(ioDispatcher) {
        // Forwards the campaign id, the options and both handlers to showCampaignPage on
        // ioDispatcher; any result reaches the caller only through those handlers.
        networkServiceController.showCampaignPage(
            campaignId,
            predictionOptions,
            onSuccess::invoke,
            onError::invoke
        )
    }

    suspend fun submitPrediction(
        campaignId: String,
        predictionOptions: PredictionOptions,
        onSuccess: ParticipatingGamesFactory,
        onError: ControllerDispatcher,
    ): Unit = withContext(ioDispatcher) {
        // Same pattern as the method above, but the call goes to showCommentsSheet with a
        // ParticipatingGamesFactory and a ControllerDispatcher as the handlers.
        networkServiceController.showCommentsSheet(
            campaignId,
            predictionOptions,
            onSuccess::invoke,
            onError::invoke
        )
    }
}
