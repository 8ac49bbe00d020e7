/*
 * Draws a collapsible stepper market card in Compose, with a header that toggles and pins, and a
 * body shown only while expanded. StepperMarketCard builds the bordered card and places
 * StepperTitle on top, then animates TutorialSection and StepperSides in and out from
 * uiModel.isExpanded. StepperSides shows one stepper per StepperSide entry, reads each digit from
 * StepperDigitsState and writes changes back through its increment and decrement. Expansion, pin,
 * tutorial and selection clicks are only forwarded to the caller's lambdas, so whether the card is
 * expanded or pinned comes entirely from the passed model.
 */
@file:JvmName("StepperMarketKt")

package com.selrinix.sportsbook.stepper.presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.K
import com.selrinix.sportsbook.market.ToggleSection
import com.selrinix.sportsbook.market.tutorial.TutorialCard
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.sportsbook.selections.SelectionLayout
import com.selrinix.sportsbook.selections.SelectionsContent
import com.selrinix.sportsbook.stepper.presentation.model.StepperMarketUiModel
import com.selrinix.sportsbook.stepper.presentation.model.StepperSide
import com.selrinix.sportsbook.stepper.presentation.state.StepperDigitsState

/**
 * Shows a row of digit steppers, one per side, and below it the model's single selection when
 * there is one; only the step buttons change StepperDigitsState, and this composable keeps no
 * state of its own.
 */
@Composable
internal fun StepperSides(
    model: StepperMarketUiModel,
    state: StepperDigitsState,
    onSelectionClick: (SelectionUiData) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = K.semantics.cardPadding),
            horizontalArrangement = Arrangement.spacedBy(K.semantics.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Follows the declaration order of StepperSide, so that order sets the left-to-right
            // order on screen; the exhaustive when means any new entry needs its own label string.
            StepperSide.entries.forEach { side ->
                val label = stringResource(
                    id = when (side) {
                        StepperSide.WINNING -> R.string.stepper_market___winning_team
                        StepperSide.LOSING -> R.string.stepper_market___losing_team
                    },
                )
                val digit = state.digits.getDigit(side)
                // The buttons limit a digit to 0 through 9 from the current value: at 0 only
                // increment is enabled, at 9 only decrement, and at 4 both are enabled.
                Stepper(
                    side = side,
                    label = label,
                    digit = digit,
                    canDecrement = digit > 0,
                    canIncrement = digit < 9,
                    onDecrement = { state.decrement(side) },
                    onIncrement = { state.increment(side) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = K.semantics.contentPadding),
                )
            }
        }
        // If selection is null, nothing is drawn under the steppers; otherwise the one selection
        // is wrapped in a single-item list so it can reuse the shared Selections row layout.
        model.selection?.let { selection ->
            SelectionsContent(
                selections = Selections(
                    items = listOf(selection),
                    onSelectionClick = onSelectionClick,
                    layoutOptions = SelectionLayout.Row.DEFAULT,
                ),
                modifier = Modifier.padding(
                    start = K.semantics.contentPadding,
                    end = K.semantics.contentPadding,
                    bottom = K.semantics.contentPadding,
                ),
            )
        }
    }
}

/**
 * Builds the outer card; the caller owns expansion and pin state and passes them in through
 * uiModel, while trailingContent is handed on unchanged to the header.
 */
@Composable
internal fun StepperMarketCard(
    uiModel: StepperMarketUiModel,
    stepperState: StepperDigitsState,
    onToggleExpand: () -> Unit,
    onTutorialClick: () -> Unit,
    onPinClick: () -> Unit,
    onSelectionClick: (SelectionUiData) -> Unit,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // One shape serves clip, background and border, so the fill, the outline and the clipped
    // content share the same rounded corners.
    val shape = RoundedCornerShape(K.dimensions.cardCornerRadius)
    // The padding comes before clip and background, so it acts as a transparent margin outside the
    // rounded card rather than as space inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = K.semantics.cardPadding,
                top = K.semantics.cardTopPadding,
                end = K.semantics.cardPadding,
                bottom = K.semantics.compactSpacing,
            )
            .clip(shape)
            .background(K.colors.surface.card.base.color, shape)
            .border(K.dimensions.borderWidth, K.colors.border.card.color, shape)
            .testTag("stepper_market_card"),
    ) {
        Column {
            Row(
                modifier = Modifier.padding(
                    start = K.semantics.contentPadding,
                    top = K.semantics.contentPadding,
                    end = K.semantics.contentPadding,
                    // While expanded the content directly follows the header.
                    bottom = if (!uiModel.isExpanded) K.semantics.contentPadding else 0.dp,
                ),
            ) {
                StepperTitle(
                    title = uiModel.title,
                    isExpanded = uiModel.isExpanded,
                    showPinnedIcon = uiModel.showPinnedIcon,
                    isPinned = uiModel.isPinned,
                    onToggleExpand = onToggleExpand,
                    onPinClick = onPinClick,
                    trailingContent = trailingContent,
                )
            }
            // While collapsed, the tutorial and steppers are animated out and not shown; the
            // header stays visible in both states.
            AnimatedVisibility(
                visible = uiModel.isExpanded,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // Keeps the tutorial above the steppers so the divider drawn in TutorialSection
                // sits directly under the header.
                Column {
                    TutorialSection(
                        model = uiModel,
                        onTutorialClick = onTutorialClick,
                    )
                    StepperSides(
                        model = uiModel,
                        state = stepperState,
                        onSelectionClick = onSelectionClick,
                    )
                }
            }
        }
    }
}

/**
 * Stepper card header built on the shared [ToggleSection]; the pin icon is shown only when
 * [showPinnedIcon] is true.
 */
@Composable
private fun StepperTitle(
    title: String,
    isExpanded: Boolean,
    showPinnedIcon: Boolean,
    isPinned: Boolean,
    onToggleExpand: () -> Unit,
    onPinClick: () -> Unit,
    trailingContent: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Picks between the active and inactive pin drawables from isPinned alone; whether the icon is
    // shown at all is decided separately.
    val pinIcon = if (isPinned) R.drawable.ic_stepper_pin_active else R.drawable.ic_stepper_pin_inactive
    val expandIconSize = K.semantics.compactSpacing
    // The remembered interaction source with indication null makes the whole header clickable
    // without a ripple, and it survives recomposition; the header click and ToggleSection's own
    // toggle both call onToggleExpand.
    val interactionSource = remember { MutableInteractionSource() }
    ToggleSection(
        title = title,
        expanded = isExpanded,
        onToggle = onToggleExpand,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = onToggleExpand,
        ),
        iconSize = expandIconSize,
        testTag = "stepper_market_title",
        expandTestTag = "stepper_market_expand_toggle",
        trailingContent = trailingContent,
        content = {
            if (showPinnedIcon) {
                IconButton(onClick = onPinClick) {
                    Icon(
                        painter = painterResource(id = pinIcon),
                        contentDescription = null,
                    )
                }
            }
        },
    )
}

/**
 * Adds a divider and tutorial card to the expanded body; whether the tutorial card offers an
 * action comes from model.tutorialHasAction.
 */
@Composable
private fun TutorialSection(
    model: StepperMarketUiModel,
    onTutorialClick: () -> Unit,
) {
    // Returns before drawing anything when the model has no market, so neither the divider nor the
    // card appears.
    val tutorialMarket = model.market ?: return
    Column {
        // Uses the border width for its thickness, so it visually matches the card outline.
        HorizontalDivider(
            thickness = K.dimensions.borderWidth,
            color = K.colors.divider.primary.color,
        )
        TutorialCard(
            market = tutorialMarket,
            hasAction = model.tutorialHasAction,
            onClick = onTutorialClick,
            horizontalPadding = K.semantics.contentPadding,
            modifier = Modifier.padding(bottom = K.semantics.contentPadding),
        )
    }
}
