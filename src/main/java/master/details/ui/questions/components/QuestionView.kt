/*
 * Routes a question to the composable that matches its type and adapts each composable's callbacks
 * to the shared onAnswer and onChooseSelectionRequested. In every branch onAnswer receives the
 * question first, and each branch adds 150 dp of bottom padding to the caller's modifier.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.MasterQuestionType

object QuestionView {
    @JvmStatic
    @Composable
    fun QuestionContent(
        question: MasterQuestion,
        onAnswer: (MasterQuestion, Any?, Any?) -> Unit,
        onChooseSelectionRequested: (MasterQuestion) -> Unit,
        modifier: Modifier,
    ) {
        when (question.type) {
            // Generic questions take free text, which arrives as the second onAnswer argument.
            MasterQuestionType.Generic -> {
                QuestionComposables.QuestionContent(
                    title = question.text,
                    content = question.content,
                    questionFreeTextResultListener = { answer ->
                        onAnswer(question, answer, null)
                    },
                    modifier = modifier.padding(bottom = 150.dp)
                )
            }

            // Exact score reports two kinds of input. Listener answers go in the second onAnswer
            // argument and click events go in the third, and the slot that is not used is null.
            MasterQuestionType.ExactScore -> {
                QuestionScoreLayout.QuestionScoreContent(
                    title = question.text,
                    content = question.content,
                    questionScoreListener = { answer ->
                        onAnswer(question, answer, null)
                    },
                    onQuestionClicked = { answer ->
                        onAnswer(question, null, answer)
                    },
                    modifier = modifier.padding(bottom = 150.dp)
                )
            }

            // Correct score and player selection share one layout. Its selection listener ignores
            // its argument and calls onChooseSelectionRequested with this question. Selections
            // that were already chosen arrive as the second onAnswer argument.
            MasterQuestionType.CorrectScore,
            MasterQuestionType.PlayerSelection -> {
                QuestionComposables2.QuestionContent(
                    title = question.text,
                    content = question.content,
                    questionSelectionListener = {
                        onChooseSelectionRequested(question)
                    },
                    onSelectionsSelected = { selection ->
                        onAnswer(question, selection, null)
                    },
                    modifier = modifier.padding(bottom = 150.dp)
                )
            }
        }
    }
}
