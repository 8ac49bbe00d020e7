/*
 * Renders the betslip settings screen. It shows one card with two switches for accepting changed
 * odds. When quick stakes are supplied, it adds a second card with two or three numeric amount
 * fields and a save button. The screen keeps no state of its own: values come in as parameters and
 * every edit leaves through a callback, so the caller must pass back updated flags, stake texts
 * and a new validation result before anything on screen changes. The validation result drives both
 * the red outline on each field and whether saving is enabled. QuickStakeAmountField draws each
 * input, and LabeledTooltipText draws each label with its info icon.
 */
package gr.valdelor.sportsbook.betslip.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.betano.sportsbook.R
import com.raltefen.kds.components.tooltipComponent.KdsTooltip
import com.raltefen.kds.getColorScheme
import com.raltefen.kds.getComponentSemantics
import com.raltefen.kds.getShapeSemantics
import com.raltefen.kds.getTextSemantics
import com.raltefen.kds.ui.models.KdsTooltipData
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.selrinix.sportsbook.betslip.model.BetslipQuickStakesList
import com.selrinix.sportsbook.betting_common.presentation.button.KdsButton
import com.selrinix.sportsbook.betting_common.presentation.common.Switch
import com.selrinix.ui.buttons.ActionButtonStyle
import gr.valdelor.sportsbook.betslip.usecase.QuickStakesValidationResult

/*
* In this class, the Composables for the Quick Stakes Settings Screen are defined.
*/

@Composable
fun QuickStakesSettingsScreen(
    isHigherOddsAccepted: Boolean,
    isAllOddsAccepted: Boolean,
    quickStakes: BetslipQuickStakesList?,
    quickStakesValidationResult: QuickStakesValidationResult,
    currencySymbol: String,
    maximumStakeDigits: Int,
    onHigherOddsAcceptedChanged: () -> Unit,
    onAllOddsAcceptedChanged: () -> Unit,
    onQuickStakeChanged: (Int, String) -> Unit,
    onSaveQuickStakesClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape is built here and reused for both cards, so their corners match.
    val cardShape = RoundedCornerShape(getShapeSemantics().cornerRadiusLarge)

    // The outer column spaces the odds card and the quick stakes card apart by the standard
    // padding.
    Column(
        modifier = modifier
            .background(getColorScheme().background.container.primary.color)
            .padding(
                horizontal = getComponentSemantics().padding,
                vertical = getComponentSemantics().spacingL,
            ),
        verticalArrangement = Arrangement.spacedBy(getComponentSemantics().padding),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(getColorScheme().background.container.secondary.color, cardShape)
                .padding(getComponentSemantics().padding),
        ) {
            Text(
                text = stringResource(id = R.string.betslip___odds_acceptance_title),
                color = getColorScheme().text.neutral.primary,
                style = getTextSemantics().body.title
            )
            Row(
                modifier = Modifier
                    .padding(top = getComponentSemantics().padding)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label gets weight 1f, so it takes the width the switch and spacer leave
                // over. A long label then wraps instead of pushing the switch off the row.
                LabeledTooltipText(
                    title = stringResource(id = R.string.betslip___accept_all_odds),
                    tooltip = stringResource(id = R.string.betslip___accept_all_info),
                    modifier = Modifier.weight(1f),
                )
                Spacer(modifier = Modifier.width(getComponentSemantics().padding))
                // The new checked value is dropped because the callback takes no argument. The
                // switch keeps showing isAllOddsAccepted until the caller flips its own state and
                // recomposes with the new value.
                Switch(
                    checked = isAllOddsAccepted,
                    onCheckedChange = { onAllOddsAcceptedChanged() },
                )
            }

            // This row sits closer to the one above, using spacingM instead of the full padding.
            Row(
                modifier = Modifier
                    .padding(top = getComponentSemantics().spacingM)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LabeledTooltipText(
                    title = stringResource(id = R.string.betslip___accept_higher_odds),
                    tooltip = stringResource(id = R.string.betslip___accept_higher_info),
                    modifier = Modifier.weight(1f),
                )
                Spacer(modifier = Modifier.width(getComponentSemantics().padding))
                // As with the first switch, the caller has to toggle isHigherOddsAccepted itself;
                // this lambda only reports that a tap happened.
                Switch(
                    checked = isHigherOddsAccepted,
                    onCheckedChange = { onHigherOddsAcceptedChanged() },
                )
            }
        }

        // When quickStakes is null, the whole quick stakes card, including the save button, is
        // left out.
        if (quickStakes != null) {

            val thirdStake = quickStakes.thirdStake

            // The safe cast gives null for any result that is not a ValidationError. In that case
            // every field comparison below is false and no field is outlined in red.
            val error = quickStakesValidationResult as? QuickStakesValidationResult.ValidationError

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(getColorScheme().background.container.secondary.color, cardShape)
                    .padding(getComponentSemantics().padding),
            ) {
                // The title gets the currency in brackets, for example a symbol "€" gives "Title
                // (€)". The tooltip text has maximumStakeDigits formatted into the string
                // resource.
                LabeledTooltipText(
                    title = stringResource(id = R.string.betslip___settings_quick_amount_title) +
                        " (" + currencySymbol + ")",
                    tooltip = stringResource(R.string.betslip___max_quickstake_amount_message, maximumStakeDigits),
                    style = getTextSemantics().body.title,
                    color = getColorScheme().text.neutral.primary,
                )
                // Each field has weight 1f, so the fields split the row evenly: halves with two
                // stakes, thirds with three.
                Row(
                    modifier = Modifier
                        .padding(top = getComponentSemantics().padding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(getComponentSemantics().spacingS),
                ) {
                    // The first argument of onQuickStakeChanged is the stake position: 0, 1 and 2
                    // stand for the first, second and third stake. The "== true" check turns the
                    // nullable flag into false when there is no error.
                    QuickStakeAmountField(
                        value = quickStakes.firstStake.text,
                        onValueChange = { onQuickStakeChanged(0, it) },
                        isError = error?.field1Error == true,
                        imeAction = ImeAction.Next,
                        modifier = Modifier
                            .testTag("betslip_quickstakes_amount_edit_1")
                            .weight(1f),
                    )

                    QuickStakeAmountField(
                        value = quickStakes.secondStake.text,
                        onValueChange = { onQuickStakeChanged(1, it) },
                        isError = error?.field2Error == true,
                        // The second field ends the input when there is no third one
                        imeAction = if (thirdStake != null) ImeAction.Next else ImeAction.Done,
                        modifier = Modifier
                            .testTag("betslip_quickstakes_amount_edit_2")
                            .weight(1f),
                    )

                    thirdStake?.let { // Third not always present
                        // The inner lambda names its parameter value because it already refers to
                        // the third stake here.
                        QuickStakeAmountField(
                            value = it.text,
                            onValueChange = { value -> onQuickStakeChanged(2, value) },
                            isError = error?.field3Error == true,
                            imeAction = ImeAction.Done,
                            modifier = Modifier
                                .testTag("betslip_quickstakes_amount_edit_3")
                                .weight(1f),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(getComponentSemantics().spacingM))

                // Saving is enabled only for a Valid result. A ValidationError, or any other
                // result type, disables the button.
                KdsButton(
                    text = stringResource(R.string.generic___save_button_caps),
                    onClick = onSaveQuickStakesClicked,
                    style = ActionButtonStyle.Primary,
                    modifier = Modifier
                        .testTag("betslip_save_quickstakes_button")
                        .fillMaxWidth(),
                    enabled = quickStakesValidationResult is QuickStakesValidationResult.Valid
                )
            }
        }
    }
}

/**
 * Draws a single-line numeric input on a BasicTextField, wrapped in the outlined decoration and
 * container from Material 3. The error outline comes from isError, and the caller chooses the
 * keyboard action key.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickStakeAmountField(
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    imeAction: ImeAction,
    modifier: Modifier
) {
    // The decoration and the container must receive the same remembered instance that the text
    // field uses. Otherwise they never see its focus, and the outline would not change when the
    // field is focused.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(getShapeSemantics().cornerRadiusMedium)
    // The focus manager is read here so the Done action can clear focus, which also hides the
    // keyboard.
    val focusManager = LocalFocusManager.current

    // The text is passed to onValueChange exactly as typed, with no filtering in this function.
    // KeyboardType.Number only selects which keyboard is shown. Only onDone is handled explicitly;
    // the Next key uses the default behaviour and moves focus to the next field.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = getTextSemantics().body.subtitle.copy(color = getColorScheme().text.neutral.primary),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction,
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = true,
                        isError = isError,
                        interactionSource = interactionSource,
                        shape = shape,
                    )
                },
            )
        },
    )
}

/**
 * Shows a title followed by an info icon; tapping the icon opens a tooltip above it with the given
 * text. The style and colour apply to the title and also tint the icon.
 */
@Composable
fun LabeledTooltipText(
    title: String,
    tooltip: String,
    modifier: Modifier = Modifier,
    style: TextStyle = getTextSemantics().body.subtitle,
    color: Color = getColorScheme().text.neutral.secondary
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(getComponentSemantics().spacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With fill = false, the title may shrink to leave room for the icon but does not stretch.
        // The icon therefore sits right after the text, not at the far end of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            color = color,
            style = style
        )

        // This state is remembered per call site, so each label opens and closes its own tooltip
        // independently.
        var showTooltip by remember { mutableStateOf(false) }

        // The tooltip has no title and is shown above the icon. Dismissing it resets the flag, so
        // the next tap can open it again.
        KdsTooltip(
            visible = showTooltip,
            tooltip = KdsTooltipData(
                text = tooltip,
                orientation = KdsTooltipOrientation.Top,
                title = null,
            ),
            onDismiss = { showTooltip = false },
        ) {
            // The icon has no content description, so screen readers do not announce it.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.clickable { showTooltip = true },
                tint = color,
            )
        }
    }
}
