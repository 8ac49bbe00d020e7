/*
 * Lays out the face instructions screen inside a caller's ConstraintLayout, creating its own
 * references in that scope. A header column, a centred column of three instruction banners and a
 * continue button that calls onContinue are chained top to bottom. uiConfig only affects the
 * button's corner radius.
 */
package com.bellera.sdk.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bellera.sdk.R
import com.bellera.sdk.model.UiConfig

/**
 * Face instructions: title, subtitle, one instruction per row paired with an icon,
 * and a continue button, laid out as a spread vertical chain.
 */

@Composable
internal fun ConstraintLayoutScope.InstructionsContent(
    onContinue: () -> Unit,
    uiConfig: UiConfig?,
) {
    // Each destructured reference binds to one of the three blocks below and must exist before
    // constrainAs can use it.
    val (headerText, steps, continueButton) = createRefs()
    // Spread keeps the blocks in this order and shares the free vertical space evenly around them,
    // so the rows stay between header and button whatever the screen height.
    createVerticalChain(headerText, steps, continueButton, chainStyle = ChainStyle.Spread)

    // Header
    Column(
        modifier = Modifier.constrainAs(headerText) {
            top.linkTo(parent.top)
            // The header's start edge follows where the centred instruction column begins rather
            // than the parent's edge.
            start.linkTo(steps.start)
            end.linkTo(parent.end)
        }
            .padding(bottom = 24.dp),
    ) {
        Text(
            text = stringResource(R.string.bellera_instructions_title),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineMedium,
        )
        Text(
            text = stringResource(R.string.bellera_instructions_subtitle),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    // Instruction rows
    Column(
        modifier = Modifier.constrainAs(steps) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each banner pairs a localized string with a drawable, 12.dp apart.
        InstructionBanner(
            stringResource(R.string.bellera_instruction_maintain_stable_position),
            R.drawable.bellera_face_position_picto,
        )
        InstructionBanner(
            stringResource(R.string.bellera_instruction_plain_expression),
            R.drawable.bellera_face_expression_picto,
        )
        InstructionBanner(
            stringResource(R.string.bellera_instruction_well_lit_environment),
            R.drawable.bellera_face_light_picto,
        )
    }

    // Continue button
    Button(
        label = stringResource(R.string.bellera_continue_label),
        onClick = onContinue,
        modifier = Modifier
            .constrainAs(continueButton) {
                // The button is pinned to the bottom and centred horizontally; its shape gets null
                // when uiConfig or its corner radius is null.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .padding(top = 24.dp),
        shape = uiConfig?.buttonCornerRadius?.dp,
    )
}
