/*
 * Builds a display item for one prediction question from a QuestionDto plus the caller's
 * prediction state, last-question flag and campaign colour, and copies each value into a read-only
 * property. equals is written by hand over all twelve properties, and hashCode mixes the same
 * twelve, so equal questions always hash alike. equalsItem matches on questionId alone, while
 * equalsContent needs full equality.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionDto
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected

class Question(
    questionDto: QuestionDto,
    predictionState: PredictionSection.PredictionState,
    isLastQuestion: Boolean,
    campaignColor: String
) : RecyclerItemDiff {

    val answer1 = questionDto.answer1
    val answer1Percentage = questionDto.answer1Percentage
    val answer2 = questionDto.answer2
    /**
     * Derived rather than read from the DTO, so the two percentages always sum to 100: an
     * answer1Percentage of 65 gives 35 here.
     */
    val answer2Percentage = 100 - questionDto.answer1Percentage
    val answerActionUrl = questionDto.answerActionUrl
    val questionId = questionDto.questionId
    val predictionState = predictionState
    val lockTime = questionDto.lockTime
    /**
     * Converts the DTO's raw index into a BetAnswerSelected value with fromValue.
     */
    val selectedAnswerIndex = BetAnswerSelected.fromValue(questionDto.selectedAnswerIndex)
    val title = questionDto.title
    val isLastQuestion = isLastQuestion
    val campaignColor = campaignColor

    /**
     * Defers to equals, so a change in any property, including predictionState or isLastQuestion,
     * counts as changed content.
     */
    override fun equalsContent(obj: RecyclerItemDiff) =
        if (obj is Question) {
            obj.equals(this)
        } else {
            false
        }

    /**
     * Identity is questionId only, so two questions with the same id but different answers count
     * as the same item with changed content.
     */
    override fun equalsItem(obj: RecyclerItemDiff) = obj is Question && obj.questionId == questionId

    /**
     * Starts from answer1 and folds in each remaining property with a multiply-by-31 step, in the
     * same order that equals compares them.
     */
    override fun hashCode(): Int {
        var result = answer1.hashCode()
        result = result * 31 + answer1Percentage.hashCode()
        result = result * 31 + answer2.hashCode()
        result = result * 31 + answer2Percentage.hashCode()
        result = result * 31 + answerActionUrl.hashCode()
        result = result * 31 + questionId.hashCode()
        result = result * 31 + predictionState.hashCode()
        result = result * 31 + lockTime.hashCode()
        result = result * 31 + selectedAnswerIndex.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + isLastQuestion.hashCode()
        result = result * 31 + campaignColor.hashCode()
        return result
    }

    override fun toString(): String =
        "Question(answer1=$answer1, " +
                "answer1Percentage=$answer1Percentage, " +
                "answer2=$answer2, " +
                "answer2Percentage=$answer2Percentage, " +
                "answerActionUrl=$answerActionUrl, " +
                "id=$questionId, predictionState=$predictionState, " +
                "lockTime=$lockTime, " +
                "selectedAnswerIndex=$selectedAnswerIndex, " +
                "title=$title, isLastQuestion=$isLastQuestion, " +
                "campaignColor=$campaignColor)"

    /**
     * Reference identity returns true at once; otherwise every property must match, including the
     * derived answer2Percentage.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is Question) {
            false
        } else {
            (answer1 == other.answer1) &&
                    (answer1Percentage == other.answer1Percentage) &&
                    (answer2 == other.answer2) &&
                    (answer2Percentage == other.answer2Percentage) &&
                    (answerActionUrl == other.answerActionUrl) &&
                    (questionId == other.questionId) &&
                    (predictionState == other.predictionState) &&
                    (lockTime == other.lockTime) &&
                    (selectedAnswerIndex == other.selectedAnswerIndex) &&
                    (title == other.title) &&
                    (isLastQuestion == other.isLastQuestion) &&
                    (campaignColor == other.campaignColor)
        }
    }
}
