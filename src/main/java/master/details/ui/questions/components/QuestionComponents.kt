/*
 * Shows one question in a bottom sheet and lets the user pick an answer from a grid.
 * MasterQuestionSheet picks the selections, column count and optional footer from the question
 * type, then hands them to AnswerGrid, whose grid content comes from QuestionGridBuilder. A picked
 * selection id is passed back to the caller together with the whole question. QuestionText puts up
 * to three one-line captions in a row above the grid, and AnswerChip draws a selectable answer
 * with an animated gradient border. Colors, spacing, corner radius and text styles all come from
 * the current theme semantics.
 */
package master.details.ui.questions.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.currentColorScheme
import com.raltefen.kds.currentComponentSemantics
import com.raltefen.kds.currentGroveSemantics
import com.raltefen.kds.currentTextSemantics
import com.selrinix.modifier.customClickable
import com.selrinix.ui.bottomsheet.AppBottomSheet
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import master.details.ui.questions.models.MasterQuestionType
import master.details.ui.questions.models.MasterQuestionUiModel
import master.details.ui.questions.models.MasterSelectionDialogUiModel
import master.details.ui.questions.models.SelectionsUiModel

@Composable
fun MasterQuestionSheet(
    uiModel: MasterSelectionDialogUiModel,
    onAnswerSelected: (question: MasterQuestionUiModel, selectionId: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only PlayerSelection (two columns) and CorrectScore (three columns, plus a footer) use the
    // question's selections. Any other type gets a default SelectionsUiModel and zero columns.
    val (answers, columns, footerContent) = when (uiModel.question.type) {
        MasterQuestionType.PlayerSelection -> Triple(
            uiModel.question.content.selections,
            2,
            null
        )

        // The footer is a composable lambda, so ContentText is composed only where the grid places
        // the footer, not here.
        MasterQuestionType.CorrectScore -> Triple(
            uiModel.question.content.selections,
            3,
            @Composable { ContentText(uiModel.question.content) }
        )

        else -> Triple(SelectionsUiModel(), 0, null)
    }
    // The sheet shows only while the model is visible and there is at least one selection. Any
    // visibility change the sheet reports is forwarded to onDismiss.
    AppBottomSheet(
        style = BottomSheetStyle.Default(
            title = null,
            skipPartiallyExpanded = true,
            containerColor = currentColorScheme().surface().elevated,
        ),
        visible = uiModel.visible && answers.selections.isNotEmpty(),
        onVisibleChange = onDismiss,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(currentGroveSemantics().spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title comes from the question, while the subtitle and description come from
                // its content. A null value simply leaves that caption out.
                QuestionText(
                    title = uiModel.question.title,
                    subtitle = uiModel.question.content.title,
                    description = uiModel.question.content.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = currentGroveSemantics().spacing),
                )

                // The callback is wrapped so the grid works only with selection ids, and the
                // question is attached again here. masterQuestionAnswerID is passed through
                // unchanged.
                AnswerGrid(
                    questionId = uiModel.question.id,
                    answers = answers,
                    columns = columns,
                    onAnswerSelected = { selectionId -> onAnswerSelected(uiModel.question, selectionId) },
                    footerContent = footerContent,
                    masterQuestionAnswerID = uiModel.masterQuestionAnswerID,
                )
            }
        }
    )
}

/**
 * Lays out the answers in a fixed-column vertical grid with the same theme spacing between rows
 * and columns and inset padding at the sides and bottom.
 */
@Composable
private fun AnswerGrid(
    questionId: String,
    answers: SelectionsUiModel,
    columns: Int,
    onAnswerSelected: (selectionId: String) -> Unit,
    modifier: Modifier = Modifier,
    footerContent: (@Composable () -> Unit)? = null,
    masterQuestionAnswerID: String?,
) {
    // GridCells.Fixed requires a column count above zero, so this grid needs a positive columns
    // value.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = currentGroveSemantics().inset),
        contentPadding = PaddingValues(bottom = currentGroveSemantics().inset),
        verticalArrangement = Arrangement.spacedBy(currentGroveSemantics().spacing),
        horizontalArrangement = Arrangement.spacedBy(currentGroveSemantics().spacing),
        content = QuestionGridBuilder(
            answers = answers,
            columns = columns,
            footerContent = footerContent,
            questionId = questionId,
            masterQuestionAnswerID = masterQuestionAnswerID,
            onAnswerSelected = onAnswerSelected,
        )
    )
}

/**
 * Each caption that is present takes an equal weighted share of the row. For example, if only
 * title and description are set, each gets half of the width left after the spacers.
 */
@Composable
fun QuestionText(
    title: String?,
    subtitle: String?,
    description: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (title != null) {
            CaptionText(
                text = title,
                modifier = Modifier.weight(1f)
            )
        }
        // The spacers are added whether or not the neighbouring captions exist. So even with every
        // text null, the row still holds two spacing widths.
        Spacer(Modifier.width(currentGroveSemantics().spacing))
        if (subtitle != null) {
            CaptionText(
                text = subtitle,
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(Modifier.width(currentGroveSemantics().spacing))
        if (description != null) {
            CaptionText(
                text = description,
                modifier = Modifier.weight(1f)
            )
        }
    }
}


/**
 * Draws a rounded chip whose border gradient shows the selected state. The click handler comes
 * before the padding, so the whole chip reacts to touch.
 */
@Composable
fun AnswerChip(
    text: String,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(currentComponentSemantics().cornerRadius)
    // When selected, the border runs from the highlight gradient's start to its end color. When
    // not selected, both ends are the idle outline color, giving a flat border.
    // animateColorAsState fades between the two whenever selected changes.
    val buttonColors =
        animateColorAsState(
            if (selected) currentColorScheme().highlight.gradient.start
            else currentColorScheme().outline.idle
        )
    // Despite its name, this value only feeds the border's end color. The label color is fixed
    // below.
    val textColor =
        animateColorAsState(
            if (selected) currentColorScheme().highlight.gradient.end
            else currentColorScheme().outline.idle
        )

    // The click handler is applied before padding, so the touch area covers the whole chip,
    // including the padded edge.
    Row(
        modifier
            .background(
                color = currentColorScheme().surface().card.normal.fill,
                shape = shape
            )
            .border(
                width = currentComponentSemantics().borderWidth,
                brush = Brush.horizontalGradient(listOf(buttonColors.value, textColor.value)),
                shape = shape
            )
            .customClickable(onClick = onClick)
            .padding(currentGroveSemantics().inset),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is centered and limited to two lines, ending with an ellipsis when it is
        // longer.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth(),
            color = currentColorScheme().getText().body.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = currentTextSemantics().label.strong,
        )
    }
}

/**
 * Shows one line of centered caption text in the secondary body color, ending with an ellipsis
 * when it is too long.
 */
@Composable
fun CaptionText(
    text: String,
    modifier: Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = currentColorScheme().getText().body.secondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = currentTextSemantics().caption.regular,
    )
}
