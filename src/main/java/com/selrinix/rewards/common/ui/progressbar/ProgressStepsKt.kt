/*
 * Draws a vertical pair of milestone steps joined by a connector, sized and colored from model
 * objects. StepPair stacks the top Step, the Connector and the bottom Step in a centered column,
 * with the connector layered under both steps. Each Step is a circle bordered in the step color
 * around a status icon, and Connector is a plain colored bar.
 */
package com.selrinix.rewards.common.ui.progressbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneConnectorModel
import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneStepModel
import com.selrinix.ui.StatusIconKt

@Composable
internal fun StepPair(
    topStep: ProgressVerticalMilestoneStepModel,
    bottomStep: ProgressVerticalMilestoneStepModel,
    connector: ProgressVerticalMilestoneConnectorModel,
    modifier: Modifier = Modifier,
) {
    // Spacing of -1dp overlaps each neighbour by 1dp, so the connector's ends sit under the
    // adjacent steps' borders.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((-1).dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Step(topStep)
        // Drawn beneath the steps
        Connector(connector, modifier = Modifier.zIndex(-1f))
        Step(bottomStep)
    }
}

@Composable
fun Connector(
    connector: ProgressVerticalMilestoneConnectorModel,
    modifier: Modifier,
) {
    // Width and height are read as raw dp numbers. The color number is used directly as the packed
    // ULong value of a Compose Color, not as an ARGB int.
    Spacer(
        modifier = modifier
            .width(Dp(connector.width))
            .height(Dp(connector.height))
            .background(Color(connector.color.toULong()))
    )
}

@Composable
fun Step(
    step: ProgressVerticalMilestoneStepModel,
    modifier: Modifier = Modifier,
) {
    val size = step.size
    Box(
        modifier = modifier
            .size(size)
            .border(KdsTheme.componentSemantics.borderWidth, step.color, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The icon fills the same circle, inset by the theme's small spacing. Its tint and
        // background are passed as the packed Color values converted to Long.
        StatusIconKt.StatusIcon(
            step.color.value.toLong(),
            step.backgroundColor.value.toLong(),
            step.icon,
            modifier
                .size(size)
                .padding(KdsTheme.spacing.small),
            currentComposer,
            0
        )
    }
}
