/*
 * Holds one group of prediction questions as a recycler list item, built from a QuestionGroupDto
 * by the secondary constructor. The shirt URLs stay empty there and are filled in later by
 * QuestionGroupMapper through copy. For list diffing, the id decides row identity, while content
 * equality looks at only two fields.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionGroupDto
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastQuestion
import gr.valdelor.sportsbook.seri.utils.Position

data class QuestionGroup(
    val secondaryColor: String = "",
    val date: Long = 0L,
    val id: Int = 0,
    val shirtUrl1: String = "",
    val shirtUrl2: String = "",
    val questions: List<Question> = emptyList(),
    val pastQuestions: List<PastQuestion> = emptyList(),
    val text1: String = "",
    val text2: String = "",
    val position: Position = Position.MIDDLE,
    val isCollapsed: Boolean = true,
    val campaignColor: String = "",
    val isPastQuestionGroup: Boolean = false
) : RecyclerItemDiff {

    /**
     * Two groups count as the same row whenever their ids match, even if every other field
     * differs.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        obj is QuestionGroup && obj.id == id

    /**
     * Only the collapse state and campaign color are compared, so a group whose texts or questions
     * alone changed still counts as unchanged content.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        obj is QuestionGroup &&
                obj.isCollapsed == isCollapsed &&
                obj.campaignColor == campaignColor

    /**
     * Groups that are not past start collapsed unless they are in the FIRST position, and past
     * groups always start expanded. For example, a current group at MIDDLE is collapsed, and a
     * past group at MIDDLE is expanded.
     */
    constructor(
        questionGroupDto: QuestionGroupDto,
        status: PredictionSection.PredictionState,
        position: Position,
        campaignColor: String,
        secondCampaignColor: String,
        isPastQuestion: Boolean,
    ) : this(
        secondaryColor = secondCampaignColor,
        date = questionGroupDto.date,
        id = questionGroupDto.id,
        questions = questionGroupDto.questions.mapIndexed { index, question ->
            // the last question of the group is flagged
            Question(question, status, index == questionGroupDto.questions.size - 1, campaignColor)
        },
        pastQuestions = if (isPastQuestion) {
            // The same DTO questions are mapped again as past questions. With three questions,
            // only index 2 gets the last-item flag.
            questionGroupDto.questions.mapIndexed { index, question ->
                PastQuestion(
                    question,
                    index == questionGroupDto.questions.size - 1,
                    campaignColor,
                    position
                )
            }
        } else {
            // Current groups carry no past questions. Their DTO questions appear only in
            // questions.
            emptyList()
        },
        text1 = questionGroupDto.text1,
        text2 = questionGroupDto.text2,
        position = position,
        isCollapsed = !isPastQuestion && position != Position.FIRST,
        campaignColor = campaignColor,
        isPastQuestionGroup = isPastQuestion
    )


}
