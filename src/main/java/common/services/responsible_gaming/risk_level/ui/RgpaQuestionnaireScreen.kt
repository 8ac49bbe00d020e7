/*
 * Renders a responsible-gaming questionnaire as a scrollable Compose form and hands the chosen
 * answers to a submit callback. QuestionnaireContent owns the answer state, a map from question id
 * to chosen option id. It passes each question's current choice down to QuestionItem, which draws
 * one OptionItem per option. A tap travels back up through onSelect, writes into that map and
 * triggers recomposition, so the radio buttons and the submit button's enabled state update
 * together.
 */
package common.services.responsible_gaming.risk_level.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.components.radioButton.RadioButton
import com.selrinix.ui.components.radioButton.models.RadioButtonStyle
import common.composables.buttons.TextActionButton
import common.services.responsible_gaming.risk_level.model.Question
import common.services.responsible_gaming.risk_level.model.QuestionOption
import common.services.responsible_gaming.risk_level.model.Questionnaire
import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon
import common.services.responsible_gaming.risk_level.model.RgpaText
import common.services.responsible_gaming.risk_level.mapper.toDrawableRes

/**
 * Draws one numbered question with its options laid out side by side in a single Row. The
 * selection is held by the caller, so this composable keeps no state of its own.
 */
@Composable
fun QuestionItem(
    index: Int,
    question: Question,
    selectedId: Int?,
    onSelect: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(KdsTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
    ) {
        // The caller passes a 1-based index, so the first question reads "1. <text>".
        Text(
            text = "$index. ${question.questionText}",
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Left,
            style = KdsTheme.typography.body.bold
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
        ) {
            // The options come out in list order. Only the option whose id equals selectedId is
            // shown as checked.
            question.options.forEach { option ->
                val isChecked = selectedId?.equals(option.id) ?: false
                OptionItem(
                    option = option,
                    selected = isChecked,
                    onClick = { onSelect(option.id) }
                )
            }
        }
    }

}

/**
 * The whole row is selectable with the radio-button role, so tapping the label selects the option
 * just as tapping the circle does. The RadioButton gets the same onClick, so both paths fire the
 * one callback.
 */
@Composable
fun OptionItem(
    option: QuestionOption,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.RadioButton,
            ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected,
            onClick,
            radioButtonStyle = RadioButtonStyle.Default
        )
        Text(
            text = option.optionText,
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.body.regular
        )
        // This trailing space adds to the Row spacing set by QuestionItem, which widens the gap
        // before the next option.
        Spacer(Modifier.width(KdsTheme.spacing.large))
    }
}

/**
 * The image is decorative, so it has no content description and accessibility services skip it.
 */
@Composable
fun InteractivePromptIcon(icon: RgpaPromptIcon) {
    // Icons without a drawable are not shown
    val iconRes = icon.toDrawableRes() ?: return
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = KdsTheme.spacing.medium),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.icon)
        )
    }
}

@Composable
fun QuestionnaireContent(
    questionnaire: Questionnaire,
    onSubmit: (Map<String, Int>) -> Unit,
    modifier: Modifier = Modifier,
) {

    // This map holds question id to option id. Because it is a snapshot state map, each write
    // recomposes the readers below it. remember keeps the answers across recompositions but not
    // after this composable leaves the composition.
    val answers = remember { mutableStateMapOf<String, Int>() }
    val questions = questionnaire.questions
    val description = questionnaire.description
    // Content is limited to 85% of the window height
    val maxHeight = with(LocalDensity.current) {
        (LocalWindowInfo.current.containerSize.height * 0.85f).toDp()
    }

    // The window height is given in pixels and is converted to dp after scaling. For example, 2400
    // px at density 3 becomes 2040 px, which is 680 dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .navigationBarsPadding()
    ) {
        // weight(1f, fill = false) lets this scrolling area shrink so the submit button stays
        // visible under the height cap. It does not stretch the area past its content when the
        // questions are short.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(Modifier.height(KdsTheme.spacing.extraLarge))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = KdsTheme.colorScheme.border.divider.base
            )

            // This draws nothing when the icon has no drawable.
            InteractivePromptIcon(questionnaire.icon)

            // The title and the description are each left out when their string is empty, and so
            // is the spacer before the description.
            if (questionnaire.title.isNotEmpty()) {
                // Screen title
                Text(
                    text = questionnaire.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = KdsTheme.spacing.medium),
                    color = KdsTheme.colorScheme.text.neutral.primary,
                    textAlign = TextAlign.Left,
                    style = KdsTheme.textStyles.heading.medium
                )
            }

            if (description.isNotEmpty()) {
                Spacer(Modifier.height(KdsTheme.spacing.small))
                // The plain description string is wrapped in RgpaText before it is passed to
                // ScaffoldDescription.
                ScaffoldDescription(
                    RgpaText(description),
                    KdsTheme.typography.body.regular,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = KdsTheme.spacing.medium),
                    KdsTheme.colorScheme.text.neutral.primary,
                    TextAlign.Left
                )
            }

            Spacer(modifier = Modifier.height(KdsTheme.spacing.small))

            // Question list with numbering
            questions.forEachIndexed { i, q ->
                QuestionItem(
                    index = i + 1,
                    question = q,
                    selectedId = answers[q.id],
                    onSelect = { optionId -> answers[q.id] = optionId }
                )
                // A divider follows every question, including the last one.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = KdsTheme.colorScheme.border.divider.base
                )
            }
        }
        // Submit button
        val enabled = questions.filter { it.isRequired }
            .ifEmpty { questions }
            .let { required -> required.isNotEmpty() && required.all { answers.containsKey(it.id) } }
        // The button is enabled only when every question marked isRequired has an answer. If no
        // question is marked, every question must have one, and an empty question list keeps the
        // button disabled. For example, with three questions and none required, all three must be
        // answered; if two are required, those two are enough. On click, onSubmit receives a new
        // map built from the answers as they stand at that moment.
        TextActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(KdsTheme.spacing.large),
            buttonText = stringResource(R.string.master_submit),
            enabled = enabled,
            onClick = {
                onSubmit(answers.toMap())
            }
        )
    }

}
