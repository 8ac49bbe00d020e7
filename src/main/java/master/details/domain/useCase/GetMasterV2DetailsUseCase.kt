/*
 * Builds the campaign details screen model from two bonus API calls, details and progress, plus a
 * cache holder. invoke emits Loading. If both calls return data, it then streams cache updates
 * through mapCacheToResult. Otherwise it fetches both again and maps them directly, emitting a
 * Failure when a fetch fails. mapCacheToResult joins events, questions and saved answers by
 * question id, lays each question's answers out as a grid plus a side column, and picks the
 * selected option. It also adds the footer and the overview. All work runs on the default
 * dispatcher through flowOn.
 */
package master.details.domain.useCase

import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import master.details.data.MasterDetailsStateHolder
import master.details.data.model.MasterV2DetailsCacheModel
import master.details.data.model.details.DetailsDto
import master.details.data.model.progress.ProgressDto2
import master.details.domain.mapping.MasterV2OverviewMapper
import master.details.domain.mapping.OverviewMapperHolder
import master.details.domain.mapping.QuestionMapper2
import master.details.domain.mapping.QuestionTemplateType
import master.details.domain.mapping.toDisplayString
import master.details.domain.mapping.toMasterV2Score
import master.details.domain.models.EventJerseysResult
import master.details.ui.models.MasterV2DetailsScreenUiModel
import master.details.ui.questions.models.MasterCtaUiModel
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterEventsUiModel
import master.details.ui.questions.models.MasterFooterUiModel
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.MasterQuestionContentUiModel
import master.details.ui.questions.models.MasterQuestionType
import master.details.ui.questions.models.MasterQuestionsUiModel
import master.details.ui.questions.models.MasterV2DetailsUserStatus
import master.details.ui.questions.models.PopularPredictionsUiModel
import master.details.ui.questions.models.SelectionUiModel
import master.details.ui.questions.models.SelectionsTitleUiModel
import master.details.ui.questions.models.SelectionsUiModel

/**
 * Keeps no mutable state of its own; every result comes from the bonus API and the cache holder it
 * is given.
 */
class GetMasterV2DetailsUseCase(
    private val bonusServiceController: BonusApi,
    private val detailsMapper: OverviewMapperHolder,
    private val overviewMapper: MasterV2OverviewMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val cache: MasterDetailsStateHolder,
    private val jerseysResolver: JerseyImageResolver,
) {

    /**
     * Turns the API's ResultState into a Result2: a success with null data becomes
     * Failure(NullDataException), and an error keeps its own exception.
     */
    private suspend fun fetchDetails(campaignId: String): Result2<DetailsDto> {
        return when (val response = bonusServiceController.getMatchDetails(campaignId)) {
            is ResultState.SuccessState -> {
                response.data?.let {
                    Result2.Success(it)
                } ?: Result2.Failure(NullDataException())
            }

            is ResultState.ErrorState -> Result2.Failure(response.exception)
        }
    }

    /**
     * Same conversion as fetchDetails, for the user's progress on the campaign.
     */
    private suspend fun fetchProgress(campaignId: String): Result2<ProgressDto2> {
        return when (val response = bonusServiceController.getMasterProgress(campaignId)) {
            is ResultState.SuccessState -> {
                response.data?.let {
                    Result2.Success(it)
                } ?: Result2.Failure(NullDataException())
            }

            is ResultState.ErrorState -> Result2.Failure(response.exception)
        }
    }

    /**
     * Fails only when details are missing; a null progress is accepted, leaving every question
     * unanswered and the status at NOT_SUBMITTED.
     */
    suspend fun mapCacheToResult(
        detailsCache: MasterV2DetailsCacheModel
    ): Result2<MasterV2DetailsScreenUiModel> {
        val details = detailsCache.details
            ?: return Result2.Failure(NullDataException())
        val progress = detailsCache.progress

        // A null events list is treated as empty, which still yields a Success with no event cards
        // and no questions.
        val eventsDto = details.events.orEmpty()
        // Jerseys for the overview.
        val jerseys = eventsDto.map { eventDto ->
            jerseysResolver.resolveEventJerseys(
                homeTeamId = eventDto.homeTeamId?.toString(),
                awayTeamId = eventDto.awayTeamId?.toString(),
                leagueId = eventDto.leagueId?.toString()
            )
        }
        // Jerseys for the event cards, resolved separately.
        val eventJerseys = eventsDto.map { eventDto ->
            jerseysResolver.resolveEventJerseys(
                homeTeamId = eventDto.homeTeamId?.toString(),
                awayTeamId = eventDto.awayTeamId?.toString(),
                leagueId = eventDto.leagueId?.toString()
            )
        }
        // Saved answers are keyed by question id; answers without an id are dropped, and for
        // duplicate ids associateBy keeps the last one.
        val progressAnswers = progress
            ?.questions
            .orEmpty()
            .filter { it.id != null }
            .associateBy { it.id }
        // A null or unrecognised progress status falls back to NOT_SUBMITTED, and that status
        // hides the footer further down.
        val userStatus = MasterV2DetailsUserStatus.map[progress?.status]
            ?: MasterV2DetailsUserStatus.NOT_SUBMITTED

        // eventJerseys is mapped from the same eventsDto list, so each index lines up; the empty
        // EventJerseysResult is only a guard.
        val events = MasterEventsUiModel(
            events = eventsDto.mapIndexed { index, eventDto ->
                detailsMapper.eventMapper.mapEventToQuestion(
                    event = eventDto,
                    jerseys = eventJerseys.getOrElse(index) { EventJerseysResult(null, null) }
                )
            }
        )


        // Questions from all events are flattened into one list, and eventIndex records which
        // event card each one came from.
        val uiQuestions: List<MasterQuestion> = eventsDto.flatMapIndexed { index, eventDto ->
            (eventDto.questions.orEmpty()).map { questionDto ->
                val progressAnswer = progressAnswers[questionDto.id]
                val selectionAnswerId = progressAnswer?.selectionAnswerId
                val score = progressAnswer?.score?.toMasterV2Score()
                // A question with a null id gets an empty id and never matches a saved answer,
                // because null keys were filtered out above.
                val id = questionDto.id?.toString().orEmpty()
                val title = questionDto.title.orEmpty()
                // A question counts as answered when either a selection id or a score was saved.
                val hasAnswer = selectionAnswerId != null || score != null
                val questionType = QuestionMapper2.toQuestionType(questionDto)
                val allGroups = questionDto.answersGroups.orEmpty()
                val templateType =
                    QuestionTemplateType.fromValue(questionDto.templateType)
                // The template's column count decides how many answer groups form the grid; every
                // later group goes to the side column.
                val gridColumnCount = templateType.columnCount

                // Only the first columnCount groups form the grid.
                val gridGroups = allGroups.take(gridColumnCount)
                val sideGroups = allGroups.drop(gridColumnCount)

                // Interleaved grid rows followed by side-column selections.
                val maxRowCount = gridGroups.maxOfOrNull { it.answers?.size ?: 0 } ?: 0
                // Rows are built row by row across the grid groups. For example, groups A with 3
                // answers and B with 1 give [A0, B0, A1, EMPTY, A2, EMPTY]. EMPTY pads the short
                // columns so each row keeps columnCount cells.
                val gridSelections = (0 until maxRowCount).flatMap { rowIndex ->
                    gridGroups.map { group ->
                        val answerDto = group.answers?.getOrNull(rowIndex)
                        if (answerDto != null) {
                            QuestionMapper2.toQuestion(answerDto, false)
                        } else {
                            SelectionUiModel.EMPTY
                        }
                    }
                }
                // Side-column answers are listed group after group, and the flag passed to
                // toQuestion is true for them and false for grid cells.
                val sideSelections = sideGroups.flatMap { group ->
                    group.answers.orEmpty().map {
                        QuestionMapper2.toQuestion(it, true)
                    }
                }
                // Grid cells come first and side selections after them; the selection lookups
                // below search this combined list.
                val selections = gridSelections + sideSelections
                // Titles come from the first three groups whether they sit in the grid or the side
                // column; blank names become null.
                val selectionsTitle = SelectionsTitleUiModel(
                    firstGroupTitle = allGroups.getOrNull(0)?.name?.takeIf { it.isNotBlank() },
                    secondGroupTitle = allGroups.getOrNull(1)?.name?.takeIf { it.isNotBlank() },
                    thirdGroupTitle = allGroups.getOrNull(2)?.name?.takeIf { it.isNotBlank() }
                )


                // A selection id that matches nothing falls back to the score.
                val selectedOption = when {
                    // For exact-score templates the saved score wins. If no selection carries that
                    // score, a new selection is built from the score and its display string.
                    templateType == QuestionTemplateType.EXACT_SCORE && score != null ->
                        selections.firstOrNull { it.score == score }
                            ?: SelectionUiModel(
                                score = score,
                                name = score.toDisplayString(),
                            )

                    else -> selectionAnswerId?.let { answerId ->
                        selections.firstOrNull {
                            // The saved answer id is converted to Long and back to a string before
                            // comparing, so 12 matches a selection id of "12"; blank ids never
                            // match.
                            !it.id.isBlank() && it.id == answerId.toLong().toString()
                        }
                    } ?: if (score != null) {
                        // Reached when there is no saved id or the id matches nothing; the score
                        // is then used the same way as for exact-score templates.
                        selections.firstOrNull { it.score == score }
                            ?: SelectionUiModel(
                                score = score,
                                name = score.toDisplayString(),
                            )
                    } else {
                        // Neither an id nor a score was saved, so nothing is shown as selected.
                        null
                    }
                }
                // Generic questions get an empty predictions model; other types keep only
                // selections that have a percentage, sorted with the given comparator.
                val popularPredictionsUi = if (questionType == MasterQuestionType.Generic) {
                    PopularPredictionsUiModel()
                } else {
                    PopularPredictionsUiModel(
                        predictions = selections
                            .filter { it.popularPredictionPercentage.percentage != null }
                            .sortedWith(ag.obraria.virtualstadium.datasdk.services.insights.a_2(2))
                    )
                }

                MasterQuestion(
                    id = id,
                    eventIndex = index,
                    text = title,
                    isAnswered = hasAnswer,
                    type = questionType,
                    content = MasterQuestionContentUiModel(
                        selections = SelectionsUiModel(selections),
                        selectedOption = selectedOption,
                        popularPredictions = popularPredictionsUi,
                        selectionsTitleUiModel = selectionsTitle
                    )
                )
            }
        }

        val questions = MasterQuestionsUiModel(questions = uiQuestions)

        // The cancel and save buttons are built every time, but takeIf swaps them for a default
        // MasterFooterUiModel() while the status is NOT_SUBMITTED.
        val footerUiModel = MasterFooterUiModel(
            firstButton = MasterCtaUiModel(
                text = UiText.StringResource(R.string.master_v2___cta_cancel),
                colors = ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE
            ),
            secondButton = MasterCtaUiModel(
                text = UiText.StringResource(R.string.master_v2___cta_saveChanges),
                colors = ButtonColorsProvider.TextButtonColors.TextMain.INSTANCE
            ),
            visible = true
        ).takeIf { userStatus != MasterV2DetailsUserStatus.NOT_SUBMITTED } ?: MasterFooterUiModel()

        // The overview receives the raw details and progress plus the jerseys list resolved in the
        // same order as the events.
        val uiModel = MasterV2DetailsScreenUiModel(
            detailsUiModel = MasterDetailsUiModel(
                events = events,
                questions = questions,
                footer = footerUiModel
            ),
            overviewUiModel = overviewMapper.buildOverview(details, progress, jerseys),
        )
        return Result2.Success(uiModel)
    }

    /**
     * forceRefresh is only passed on to the cache as isForceFetch; the direct fetches below do not
     * use it.
     */
    operator fun invoke(
        campaignId: String,
        forceRefresh: Boolean,
    ): Flow<Result2<MasterV2DetailsScreenUiModel>> {
        return flow {
            // Loading is emitted before any network call, so collectors always see it first.
            emit(Result2.Loading)
            when {
                // The && stops early, so progress is fetched only when details returned data.
                // These results serve only as the check; the data shown afterwards comes from the
                // cache.
                fetchDetails(campaignId).dataOrNull != null && fetchProgress(
                    campaignId
                ).dataOrNull != null -> {
                    // This collect keeps emitting for each cache update and ends only when the
                    // cache flow ends; null cache values emit nothing.
                    cache.observeDetailsCache(
                        id = campaignId,
                        isForceFetch = forceRefresh,
                    ).collect { detailsCache ->
                        if (detailsCache == null) return@collect
                        // A cache error is passed on as Failure with the same exception; a success
                        // is mapped into the screen model.
                        when (detailsCache) {
                            is ResultState.SuccessState -> {
                                emit(mapCacheToResult(detailsCache.data))
                            }

                            is ResultState.ErrorState -> emit(
                                Result2.Failure(
                                    detailsCache.exception
                                )
                            )
                        }
                    }
                }

                else -> {
                    // Fetches details again, then progress inside its success branch; a failure of
                    // either call emits a Failure carrying that call's exception.
                    fetchDetails(campaignId).ioOnSuccess { details ->
                        fetchProgress(campaignId).ioOnSuccess { progress ->
                            if (details == null) return@ioOnSuccess
                            emit(
                                mapCacheToResult(
                                    MasterV2DetailsCacheModel(
                                        details = details,
                                        progress = progress
                                    )
                                )
                            )
                        }.ioOnError {
                            emit(Result2.Failure(it))
                        }
                    }.ioOnError { emit(Result2.Failure(it)) }
                }
            }
        }.flowOn(dispatcherProvider.defaultDispatcher)
    }
}
