/*
 * Stacks a score question above the popular predictions list in a column, with a theme spacing gap
 * between them. Both children read the same selectedOption from the ui model. Its score sets the
 * score picker, and the whole option marks the chosen prediction. Score picks and prediction
 * clicks go straight to the caller's callbacks.
 */
@file:JvmName("QuestionScoreLayout")

package master.details.ui.questions.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import master.details.domain.models.MasterV2Score
import master.details.ui.questions.models.MasterQuestionContentUiModel
import master.details.ui.questions.models.SelectionUiModel

@Composable
fun QuestionScoreContent(
    question: String,
    uiModel: MasterQuestionContentUiModel,
    onPredictionSelected: (SelectionUiModel) -> Unit,
    onScoreSelected: (MasterV2Score) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The wrapper lambda is kept across recompositions and rebuilt only when the callback or
        // ui model changes, so ScoreQuestion keeps getting the same reference.
        val onScore = remember(onScoreSelected, uiModel) {
            { score: MasterV2Score -> onScoreSelected(score) }
        }

        // The score is null while no option is selected.
        ScoreQuestion(
            question = question,
            score = uiModel.selectedOption?.score,
            onScoreSelected = onScore,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(KdsTheme.spacing.sectionGap))

        renderPredictionList(
            uiModel = uiModel.popularPredictions,
            onPredictionClick = onPredictionSelected,
            modifier = Modifier.fillMaxWidth(),
            selection = uiModel.selectedOption,
        )
    }
}
