/*
 * Builds the overview screen model by joining event details, the user's progress and per-event
 * jerseys. buildOverview walks the events in order and lets QuestionMapper render each event card.
 * It turns each question into a SelectionUiModel by finding that question's progress entry by id
 * and resolving the chosen and correct answer titles from the event's answer groups. Integer codes
 * go through the nested PredictionStatus enum and the settlement-state lookup, and
 * buildProgressLabels supplies the locked score card.
 */
package master.details.domain.mapping

import common.mappers.rewards.data.RewardDtoMapper
import master.details.data.model.details.DetailsDto
import master.details.data.model.progress.ProgressDto2
import master.details.data.model.progress.ProgressQuestionDto
import master.details.domain.models.EventJerseysResult
import master.details.domain.models.MasterV2SettlementState
import master.details.ui.overview.models.EventCardUiModel
import master.details.ui.overview.models.OverviewStatus
import master.details.ui.overview.models.OverviewUiModel
import master.details.ui.overview.models.ScoreCard
import master.details.ui.overview.models.PredictionStatus as SelectionStatus
import master.details.ui.overview.models.SelectionUiModel

class MasterV2OverviewMapper(
    private val eventMapper: QuestionMapper,
) {
    /**
     * Returns null when progress has no question list. Otherwise missing values show "—"; for
     * example, settledQuestions = 3 with 5 questions gives "3/5".
     */
    fun buildProgressLabels(progress: ProgressDto2): ScoreCard.Locked? {
        val questions = progress.questions ?: return null
        return ScoreCard.Locked(
            currentScore = progress.currentScore?.toString() ?: "—",
            settledSoFar =
                progress.settledQuestions?.let {
                    "$it/${questions.size}"
                } ?: "—",
        )
    }

    /**
     * Decodes ProgressQuestionDto.predictionStatus; each integer maps to one entry.
     */
    enum class PredictionStatus(val value: Int) {
        OPEN(1), LOCKED(2), WIN(3), LOSE(4), VOID(5);

        companion object {
            /**
             * Lookup from code to entry, built on first use; an unknown code yields null.
             */
            val map by lazy { entries.associateBy { it.value } }
        }
    }

    /**
     * Переводит детали события (структура событий/ответов), прогресс (предикты,
     * счёт, статусы вопросов) и майки событий в OverviewUiModel.
     */
    fun buildOverview(
        details: DetailsDto?,
        progress: ProgressDto2?,
        jerseys: List<EventJerseysResult>,
    ): OverviewUiModel {
        // Both inputs are required; if either is missing, an empty default model is returned.
        if (details == null || progress == null) return OverviewUiModel()

        // Entries without an id are dropped, and if ids repeat, associateBy keeps the last entry.
        val progressById: Map<Long, ProgressQuestionDto> =
            progress.questions
                ?.filter { it.id != null }
                ?.associateBy { it.id!! }
                ?: emptyMap()

        val eventsStats = arrayListOf<EventCardUiModel>()
        (details.events ?: emptyList()).forEachIndexed { index, eventModel ->
            val jerseysResult = jerseys.getOrNull(index) ?: EventJerseysResult(null, null)

            val eventUi = eventMapper.mapEventToQuestion(eventModel, jerseysResult)

            val selections: List<SelectionUiModel> =
                (eventModel.questions ?: emptyList()).map { questionModel ->
                    val progressQuestion = questionModel.id?.let { progressById[it] }

                    // Score text exists only when this question's progress carries a score
                    // payload.
                    val scoreText = progressQuestion?.score?.toMasterV2Score()?.toDisplayString()
                    // Searches all answer groups flattened together for the answer whose
                    // selectionId equals the user's choice; the first match wins, and no match
                    // gives null.
                    val answerText =
                        progressQuestion?.selectionAnswerId?.let { selectionId ->
                            questionModel.answersGroups
                                ?.flatMap { it.answers ?: emptyList() }
                                ?.firstOrNull { it.selectionId == selectionId }
                                ?.title
                        }

                    // A question without an id gets an empty id string.
                    SelectionUiModel(
                        id = questionModel.id?.toString().orEmpty(),
                        question = questionModel.title.orEmpty(),
                        prediction =
                            when (QuestionTemplateType.fromValue(questionModel.templateType)) {
                                // Exact-score questions prefer the formatted score and fall back
                                // to the answer title. Other templates, including unknown ones,
                                // use only the title, and the result is "" if nothing is found.
                                QuestionTemplateType.EXACT_SCORE -> (scoreText ?: answerText).orEmpty()
                                else -> answerText.orEmpty()
                            },
                        selectionId = progressQuestion?.selectionAnswerId?.toString(),
                        status =
                            when (progressQuestion?.predictionStatus?.let { PredictionStatus.map[it] } ?: PredictionStatus.VOID) {
                                // A question with no progress entry, no status or an unknown code
                                // falls back to VOID and is shown as Void.
                                PredictionStatus.OPEN -> SelectionStatus.Active
                                PredictionStatus.LOCKED -> SelectionStatus.LockedParticipating
                                PredictionStatus.WIN -> SelectionStatus.Won
                                // The correct answer title is looked up the same way as the chosen
                                // one. A correctAnswerId of -1, a missing id or no matching answer
                                // leaves outcome null.
                                PredictionStatus.LOSE -> SelectionStatus.Lost(
                                    outcome =
                                        questionModel.correctAnswerId
                                            ?.takeIf { it != -1L }
                                            ?.let { correctAnswerId ->
                                                questionModel.answersGroups
                                                    ?.flatMap { it.answers ?: emptyList() }
                                                    ?.firstOrNull { it.selectionId == correctAnswerId }
                                                    ?.title
                                            },
                                )

                                PredictionStatus.VOID -> SelectionStatus.Void
                            },
                    )
                }

            eventsStats.add(
                EventCardUiModel(
                    event = eventUi,
                    selections = selections,
                ),
            )
        }

        // A settlement state missing from the lookup becomes UNDEFINED and takes the else branch,
        // showing the locked card.
        val overviewStatus =
            when (MasterV2SettlementState.map[details.settlementState] ?: MasterV2SettlementState.UNDEFINED) {
                MasterV2SettlementState.OPEN -> OverviewStatus.Active

                // The score card is null when progress has no question list.
                MasterV2SettlementState.PENDING -> OverviewStatus.Locked(scoreCard = buildProgressLabels(progress))

                // Missing scores become empty strings; targetScore = 10 gives "/ 10", and null
                // gives "/ ". A reward is mapped only when present.
                MasterV2SettlementState.SETTLED -> OverviewStatus.Settled(
                    ScoreCard.Settled(
                        finalScore = progress.currentScore?.toString().orEmpty(),
                        scoreTarget = "/ ${progress.targetScore?.toString().orEmpty()}",
                        reward = progress.reward?.let(RewardDtoMapper::fromCommonRewardPillDto),
                    ),
                )

                else -> OverviewStatus.Locked(scoreCard = buildProgressLabels(progress))
            }

        return OverviewUiModel(
            predictions = eventsStats,
            status = overviewStatus,
        )
    }
}
