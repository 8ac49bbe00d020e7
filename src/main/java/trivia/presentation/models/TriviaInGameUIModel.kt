/*
 * Holds in-game state: question progress, points, question text, answers and answer status. Every
 * field has a default, with both ids at -1 and the status at no answer.
 */
package trivia.presentation.models

import trivia.domain.models.PlayerAnswerStatus

data class TriviaInGameUIModel(
    val questionCount: Int = 0,
    val currentQuestion: Int = 0,
    val points: Int = 0,
    val totalPoints: Int = 0,
    val usersCount: String = "",
    val question: String = "",
    val fact: String = "",
    val answers: TriviaQuestions = TriviaQuestions(emptyList()),
    val correctAnswerId: Int = -1,
    val answerStatus: PlayerAnswerStatus = PlayerAnswerStatus.NO_ANSWER,
    val videoUrl: String = "",
    val currentQuestionId: Int = -1
)
