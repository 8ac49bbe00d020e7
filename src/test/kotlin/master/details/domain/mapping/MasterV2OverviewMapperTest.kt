package master.details.domain.mapping

import android.content.ContextWrapper
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import java.lang.reflect.Proxy
import master.details.data.model.ScorePayloadDto
import master.details.data.model.details.MasterV2AnswerDto
import master.details.data.model.details.MasterV2AnswersGroupDto
import master.details.data.model.details.MasterV2DetailsDto
import master.details.data.model.details.MasterV2EventDto
import master.details.data.model.details.MasterV2QuestionDto
import master.details.data.model.progress.ProgressDto2
import master.details.data.model.progress.ProgressQuestionDto
import master.details.domain.models.EventJerseysResult
import master.details.ui.overview.models.OverviewStatus
import master.details.ui.overview.models.OverviewUiModel
import master.details.ui.overview.models.PredictionStatus
import master.details.ui.overview.models.ScoreCard
import org.junit.Assert.assertEquals
import org.junit.Test

class MasterV2OverviewMapperTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val mapper = MasterV2OverviewMapper(
        QuestionMapper(RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>())),
    )

    private val answers = listOf(
        MasterV2AnswersGroupDto(answers = listOf(MasterV2AnswerDto(selectionId = 11, title = "Home"), MasterV2AnswerDto(selectionId = 12, title = "Away"))),
        MasterV2AnswersGroupDto(answers = listOf(MasterV2AnswerDto(selectionId = 13, title = "Draw"))),
    )

    private fun question(id: Long, template: Int = 1, correct: Long? = null) =
        MasterV2QuestionDto(id = id, title = "Q$id", templateType = template, correctAnswerId = correct, answersGroups = answers)

    private fun details(settlement: Int?, vararg questions: MasterV2QuestionDto) =
        MasterV2DetailsDto(settlementState = settlement, events = listOf(MasterV2EventDto(id = 5, homeTeamName = "A", awayTeamName = "B", questions = questions.toList())))

    @Test
    fun eachQuestionShowsTheUsersAnswerAndItsPredictionStatus() {
        val details = details(
            2,
            question(1), question(2), question(3),
            question(4, correct = 13), question(6), question(7),
            question(8, template = 4), question(9, template = 4),
        )
        val progress = ProgressDto2(
            questions = listOf(
                ProgressQuestionDto(id = 1, predictionStatus = 1, selectionAnswerId = 11),
                ProgressQuestionDto(id = 2, predictionStatus = 2, selectionAnswerId = 12),
                ProgressQuestionDto(id = 3, predictionStatus = 3, selectionAnswerId = 13),
                ProgressQuestionDto(id = 4, predictionStatus = 4, selectionAnswerId = 11),
                ProgressQuestionDto(id = 6, predictionStatus = 9, selectionAnswerId = 11),
                ProgressQuestionDto(id = null, predictionStatus = 1, selectionAnswerId = 12),
                ProgressQuestionDto(id = 8, predictionStatus = 2, selectionAnswerId = 12, score = ScorePayloadDto(2, 1)),
                ProgressQuestionDto(id = 9, predictionStatus = 2, selectionAnswerId = 12, score = ScorePayloadDto(2, null)),
            ),
        )

        val card = mapper.buildOverview(details, progress, listOf(EventJerseysResult("home.png", null))).predictions.single()

        assertEquals(listOf("A", "home.png", "B", "", "5"), card.event.run { listOf(firstParticipant.name, firstParticipant.jerseyUrl, secondParticipant.name, secondParticipant.jerseyUrl, eventId) })
        assertEquals(
            listOf(
                Triple("Home", "11", PredictionStatus.Active),
                Triple("Away", "12", PredictionStatus.LockedParticipating),
                Triple("Draw", "13", PredictionStatus.Won),
                Triple("Home", "11", PredictionStatus.Lost("Draw")),
                Triple("Home", "11", PredictionStatus.Void),
                Triple("", null, PredictionStatus.Void),
                Triple("2 - 1", "12", PredictionStatus.LockedParticipating),
                Triple("Away", "12", PredictionStatus.LockedParticipating),
            ),
            card.selections.map { Triple(it.prediction, it.selectionId, it.status) },
        )
    }

    @Test
    fun theSettlementStateChoosesTheOverviewAndItsScoreCard() {
        val progress = ProgressDto2(currentScore = 7, settledQuestions = 3, targetScore = 10, questions = listOf(ProgressQuestionDto(id = 1), ProgressQuestionDto(id = 2), ProgressQuestionDto(id = 3), ProgressQuestionDto(id = 4)))

        assertEquals(OverviewStatus.Active, mapper.buildOverview(details(1), progress, emptyList()).status)
        assertEquals(OverviewStatus.Locked(ScoreCard.Locked("7", "3/4")), mapper.buildOverview(details(2), progress, emptyList()).status)
        assertEquals(OverviewStatus.Settled(ScoreCard.Settled("7", "/ 10", null)), mapper.buildOverview(details(3), progress, emptyList()).status)

        assertEquals(
            OverviewStatus.Locked(ScoreCard.Locked("—", "—")),
            mapper.buildOverview(details(null), ProgressDto2(questions = emptyList()), emptyList()).status,
        )
        assertEquals(OverviewStatus.Locked(null), mapper.buildOverview(details(2), ProgressDto2(currentScore = 7), emptyList()).status)
        assertEquals(OverviewStatus.Settled(ScoreCard.Settled("", "/ ", null)), mapper.buildOverview(details(3), ProgressDto2(), emptyList()).status)
        assertEquals(OverviewUiModel(), mapper.buildOverview(details(1), null, emptyList()))
    }
}
