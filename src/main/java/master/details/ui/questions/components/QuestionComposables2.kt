/*
 * Lays out one question: the question with a trailing selection control, then a prediction list
 * taken from the currently selected option. The model's selectionSocialButton decides whether that
 * control is a select button, an edit row or nothing at all. Click callbacks are passed down
 * unchanged from QuestionContent to the control and the list, so this code only draws. EditAction
 * is a public bordered, rounded, clickable row of text plus an edit icon. JvmName fixes the JVM
 * facade class name as QuestionComposables2.
 */
@file:JvmName("QuestionComposables2")

package master.details.ui.questions.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.utils.UiText
import master.details.ui.questions.models.MasterQuestionContentUiModel

@Composable
fun QuestionContent(
    question: String,
    uiModel: MasterQuestionContentUiModel,
    onSelectOptionClick: () -> Unit,
    onPredictionSelected: (uiText: UiText) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The selection control is handed in as trailingContent, so QuestionWithSelectionButton
        // decides where it sits next to the question.
        QuestionWithSelectionButton(
            question = question,
            modifier = Modifier.fillMaxWidth(),
            trailingContent = { SelectionButton(uiModel = uiModel, onSelectOptionClick = onSelectOptionClick) }
        )
        // The vertical spacing between the question row and the predictions comes from the theme,
        // not from either child.
        Spacer(modifier = Modifier.height(KdsTheme.getSemantics().spacing))
        // The selected option draws its own prediction list. It receives popularPredictions and
        // the selection callback, which reports the chosen prediction as a UiText.
        uiModel.selectedOption.renderPredictionList(
            onPredictionSelected = onPredictionSelected,
            modifier = Modifier.fillMaxWidth(),
            popularPredictions = uiModel.popularPredictions,
        )
    }
}

@Composable
private fun SelectionButton(
    uiModel: MasterQuestionContentUiModel,
    onSelectOptionClick: () -> Unit
) {
    // Only Select and Edit render anything; every other value of selectionSocialButton falls to
    // the empty else branch and shows no control.
    when (uiModel.selectionSocialButton) {
        SelectionSocialButton.Select -> CommonActionButton(
            text = uiModel.selectionSocialButtonText,
            isEnabled = uiModel.isSelectionButtonEnabled,
            onClick = onSelectOptionClick,
            isContrast = true,
            modifier = Modifier.padding(vertical = KdsTheme.getSemantics().sm3)
        )
        // Edit passes the button text resolved to a plain String, because EditAction takes a
        // String rather than a UiText.
        SelectionSocialButton.Edit -> EditAction(
            modifier = Modifier.conditional(uiModel.isActionMode) {
                Modifier.padding(horizontal = KdsTheme.getSemantics().horizontalPadding)
            },
            text = uiModel.selectionSocialButtonText.getText(),
            onClick = onSelectOptionClick
        )
        else -> {}
    }
}

@Composable
fun EditAction(text: String, onClick: () -> Unit, modifier: Modifier) {
    // One shape is shared by the background and the border, so the fill and the outline have
    // matching corners.
    val shape = RoundedCornerShape(KdsTheme.getDimensions().cornerRadius)
    // Background and border are applied before padding and clickable. The outline therefore covers
    // the full row, while the click area lies inside the horizontal padding.
    Row(
        modifier = modifier
            .background(color = KdsTheme.getColorScheme().surface.container.base.color, shape = shape)
            .border(
                width = KdsTheme.getDimensions().borderWidth,
                color = KdsTheme.getColorScheme().border.subtle.color,
                shape = shape
            )
            .padding(horizontal = KdsTheme.semantics.horizontalPadding)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the text take all the remaining width, which keeps the icon pinned to the
        // end of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = KdsTheme.getColorScheme().text.neutral.primary,
            textAlign = TextAlign.Start,
            style = KdsTheme.getTypography().body.medium
        )
        Spacer(modifier = Modifier.width(KdsTheme.getSemantics().spacing))
        // Padding comes after size, so the icon glyph is drawn within iconSize minus spacing on
        // each side rather than growing the box.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_auth_edit_profile),
            contentDescription = stringResource(R.string.master_v2___event_card_edit),
            modifier = Modifier
                .size(KdsTheme.getSemantics().iconSize)
                .padding(KdsTheme.getSemantics().spacing),
            tint = KdsTheme.getColorScheme().icon.accent.color
        )
    }
}
