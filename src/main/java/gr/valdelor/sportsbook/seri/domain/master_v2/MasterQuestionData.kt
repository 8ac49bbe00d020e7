/*
 * Holds one question's display data: title, prediction status, chosen answer and its texts, two
 * colour strings, height and collapse state, its place in the list, and the selections offered for
 * it.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.utils.Position

/**
 * Only hasExpandCollapseMechanism has a default (false), so every other property must be passed
 * when building an instance.
 */
data class MasterQuestionData(
    val listIndex: Int,
    val id: Int,
    val questionTitle: String,
    val predictionStatus: MasterPredictionStatus,
    val totalColumns: Int,
    val selectedAnswer: Long,
    val selectedAnswerTitle: String,
    val selectedAnswerTemplate: String,
    val correctAnswerText: String,
    val color1: String,
    val color2: String,
    val maxHeight: Int,
    val hasExpandCollapseMechanism: Boolean = false,
    val position: Position,
    val isCollapsed: Boolean,
    val isLastQuestionInTheList: Boolean,
    val selections: List<MasterSelection>,
    val sportId: Int
)
