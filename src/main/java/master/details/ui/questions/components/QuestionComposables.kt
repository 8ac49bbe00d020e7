/*
 * Renders a prediction question card: the question text centred above one selectable chip per
 * selection, then an info row whose message depends on whether any selection carries a popularity
 * percentage. QuestionContent walks uiModel.selectionGroup.selections, marks a chip as selected by
 * comparing ids with selectedOption, and passes taps up through onOptionSelected. It holds no
 * selection state itself, so a new highlight appears only after the caller supplies an updated
 * uiModel. OptionItem hands each SelectionChip to renderPredictionOutcome along with that
 * selection's percentage model, and SelectionChip animates its border colours whenever isSelected
 * changes.
 */
package master.details.ui.questions.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import master.details.ui.questions.models.MasterQuestionContentUiModel
import master.details.ui.questions.models.PopularPredictionPercentageUiModel
import master.details.ui.questions.models.SelectionUiModel

@Composable
fun QuestionContent(
    question: String,
    uiModel: MasterQuestionContentUiModel,
    onOptionSelected: (SelectionUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The corner radius is read once so the border and the background of the options card share
    // one shape and their outlines line up.
    val semantics = KdsTheme.componentSemantics
    val optionsShape = RoundedCornerShape(semantics.cornerRadius)

    // The outer column stacks two blocks, the bordered options card and the info row below it,
    // separated by the themeStyleLocal spacing.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.themeStyleLocal),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = KdsTheme.componentSemantics.borderWidth,
                    color = KdsTheme.colorScheme.stroke().card.base,
                    shape = optionsShape,
                )
                .background(
                    color = KdsTheme.colorScheme.surface.container,
                    shape = optionsShape,
                )
                .padding(
                    horizontal = KdsTheme.semanticsLocal.contentSpacing,
                    vertical = KdsTheme.semanticsLocal.verticalSpacing,
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.contentSpacing),
        ) {
            Text(
                text = question,
                style = KdsTheme.typographyLocal.label.userReactionDelegate,
                color = KdsTheme.colorScheme.text.neutral.primary,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )

            // A chip counts as selected when its id equals selectedOption's id. With ids 1, 2 and
            // 3 and a selectedOption id of 2, only the second chip is highlighted. When
            // selectedOption is null, the safe call compares against null. An empty selections
            // list leaves only the question text in the card.
            uiModel.selectionGroup.selections.forEach { selection: SelectionUiModel ->
                OptionItem(
                    text = selection.name,
                    predictionPercentage = selection.popularPredictionPercentage,
                    isSelected = selection.id == uiModel.selectedOption?.id,
                    onClick = { onOptionSelected(selection) },
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.smallSpacing),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_strokelarge),
                contentDescription = null,
                tint = KdsTheme.colorScheme.text.neutral.primary,
                modifier = Modifier.size(KdsTheme.textSemantics.iconSize).padding(KdsTheme.semanticsLocal.smallSpacing),
            )
            // any stops at the first selection whose percentage is non-null. If all three
            // percentages are null, the empty-state string is shown; if even one has a value, the
            // info message is shown instead. An empty selections list also yields the empty-state
            // string.
            val message = if (uiModel.selectionGroup.selections.any { it.popularPredictionPercentage.percentage != null }) {
                stringResource(R.string.master_v2___popular_selections_info_message)
            } else {
                stringResource(R.string.master_v2___popular_selections_empty_state)
            }
            Text(
                text = message,
                style = KdsTheme.typographyLocal.caption.regular,
                color = KdsTheme.colorScheme.text.neutral.tertiary,
                textAlign = TextAlign.Start,
            )
        }
    }
}

@Composable
fun OptionItem(
    text: String,
    predictionPercentage: PopularPredictionPercentageUiModel,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The chip is passed as the trailing content lambda, and the percentage model goes to
    // renderPredictionOutcome, so how the percentage is shown around the chip is decided there.
    renderPredictionOutcome(
        modifier = Modifier,
        predictionPercentage = predictionPercentage,
    ) {
        SelectionChip(
            text = text,
            isSelected = isSelected,
            onClick = onClick,
        )
    }
}

@Composable
fun SelectionChip(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val componentSemantics = KdsTheme.componentSemantics

    // The two colours are the start and end of the horizontal border gradient. When the chip is
    // selected they animate toward the selection gradient's start and end colours. When it is not,
    // both move to border.subtle, so the gradient flattens into a single colour.
    val containerColor by animateColorAsState(
        targetValue = if (isSelected) KdsTheme.colorScheme.gradient.selection.border.start else KdsTheme.colorScheme.border.subtle,
    )
    val contentColor by animateColorAsState(
        targetValue = if (isSelected) KdsTheme.colorScheme.gradient.selection.border.end else KdsTheme.colorScheme.border.subtle,
    )

    // clickable comes before padding in the chain, so the padded area around the text also
    // responds to taps.
    Row(
        modifier = modifier
            .background(
                color = KdsTheme.colorScheme.surface.card.secondary.base,
                shape = RoundedCornerShape(componentSemantics.themeStyleLocal),
            )
            // Border colour animates between the selected gradient and the neutral border
            .border(
                width = componentSemantics.borderWidth,
                brush = Brush.horizontalGradient(listOf(containerColor, contentColor)),
                shape = RoundedCornerShape(componentSemantics.themeStyleLocal),
            )
            .clickable { onClick() }
            .padding(KdsTheme.semanticsLocal.contentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text fills the row's width so that left alignment holds however short the label is.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Start,
            style = KdsTheme.typographyLocal.label.userReactionDelegate,
        )
    }
}
