/*
 * Represents one past-prediction question as a diffable row. The secondary constructor maps a
 * QuestionDto by turning its raw selected index, settled index and status into BetAnswerSelected
 * and PredictionState through their fromValue lookups. It also adds display data that the DTO does
 * not carry.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection.PredictionState
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.seri.utils.Position

data class PastQuestion(
    val id: Int,
    val title: String,
    val answer1: String,
    val answer2: String,
    val selectedAnswerIndex: BetAnswerSelected,
    val settledAnswerIndex: BetAnswerSelected,
    val questionStatus: PredictionState,
    val isLastQuestion: Boolean,
    val campaignColor: String,
    val questionGroupPosition: Position,
): RecyclerItemDiff {

    /**
     * The caller supplies isLastQuestion, campaignColor and questionGroupPosition; every other
     * field is read from the DTO.
     */
    constructor(questionDto: QuestionDto, isLastQuestion: Boolean, campaignColor: String, questionGroupPosition: Position): this(
        questionDto.questionId,
        questionDto.title,
        questionDto.answer1,
        questionDto.answer2,
        BetAnswerSelected.fromValue(questionDto.selectedAnswerIndex),
        BetAnswerSelected.fromValue(questionDto.settledAnswerIndex),
        PredictionState.fromValue(questionDto.predictionStatus),
        isLastQuestion,
        campaignColor,
        questionGroupPosition
    )

    /**
     * Two rows count as the same question when their ids match, even if their answers or status
     * differ.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is PastQuestion && obj.id == this.id
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        // Uses the generated data-class equals, so every primary-constructor field must match,
        // including color and position.
        return obj is PastQuestion && obj == this
    }
}
