/*
 * Describes one segment of a vertical milestone progress bar as two stacked step markers joined by
 * a connector line. It also supplies four ready-made segments: closed, pending, pending-end and
 * checked. Each preset fills both step models and the connector model from a light palette and
 * returns a new state on every call. A segment takes one of two shapes: two 26dp icon steps with
 * the short connector, or a 26dp icon step over a 17dp plain dot with the taller connector.
 */
package com.selrinix.rewards.common.ui.progressbar.model

import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.LightColors

/**
 * Represents the state of a milestone step in the vertical progress bar.
 * It defines the appearance of the top and bottom steps, and the connector line.
 */
data class ProgressVerticalMilestoneState(
    val topStep: ProgressVerticalMilestoneStepModel,
    val bottomStep: ProgressVerticalMilestoneStepModel,
    val connector: ProgressVerticalMilestoneConnectorModel,
) {
    /**
     * Shared dimensions live in the companion so that every preset uses the same step and
     * connector sizes.
     */
    companion object {
        val topStepSize = 26.dp
        /**
         * Used only for the icon-less bottom dot in the closed and pending-end presets; pending
         * and checked use the top size for both steps.
         */
        val bottomStepSize = 17.dp
        /**
         * Joins a 26dp top step to a 17dp bottom step.
         */
        val largeConnectorHeight = 20.dp
        /**
         * Joins two full-size 26dp steps in the pending and checked presets.
         */
        val smallConnectorHeight = 16.dp
    }

    /**
     * This is a nested object, not the companion. In every preset the connector takes the bottom
     * step's color, and the top step sits on the secondary surface.
     */
    object ProgressVerticalMilestoneStatePresets {
        /**
         * Crossed-out milestone: a disabled close icon on top, then a dot whose fill and outline
         * share the subtle border color.
         */
        fun closedMilestone(): ProgressVerticalMilestoneState {
            // This function is not composable, so colors come from a new LightColors instance
            // built on each call rather than from any current theme.
            val palette = LightColors()
            // The connector gets the color's packed value converted to Long and the height as the
            // bare dp number, for example 20f, rather than as Color and Dp.
            return ProgressVerticalMilestoneState(
                topStep = ProgressVerticalMilestoneStepModel(
                    color = palette.foreground.disabled,
                    backgroundColor = palette.surface.secondary,
                    size = topStepSize,
                    icon = R.drawable.ic_close,
                ),
                bottomStep = ProgressVerticalMilestoneStepModel(
                    color = palette.border.subtle.main,
                    backgroundColor = palette.border.subtle.main,
                    size = bottomStepSize,
                    icon = null,
                ),
                connector =
                ProgressVerticalMilestoneConnectorModel(
                    palette.border.subtle.main.value.toLong(),
                    largeConnectorHeight.value,
                ),
            )
        }

        /**
         * Warning-colored pending icon on both full-size steps, joined by the short
         * warning-colored connector.
         */
        fun pendingMilestone(): ProgressVerticalMilestoneState {
            val palette = LightColors()
            return ProgressVerticalMilestoneState(
                topStep = ProgressVerticalMilestoneStepModel(
                    color = palette.foreground.feedback.warning,
                    backgroundColor = palette.surface.secondary,
                    size = topStepSize,
                    icon = R.drawable.ic_pending,
                ),
                bottomStep = ProgressVerticalMilestoneStepModel(
                    color = palette.foreground.feedback.warning,
                    backgroundColor = palette.surface.secondary,
                    size = topStepSize,
                    icon = R.drawable.ic_pending,
                ),
                connector = ProgressVerticalMilestoneConnectorModel(
                    palette.foreground.feedback.warning.value.toLong(),
                    smallConnectorHeight.value,
                ),
            )
        }

        /**
         * The top step is the same as in pending, but the bottom dot and connector match the
         * closed preset and use the taller connector.
         */
        fun pendingEndMilestone(): ProgressVerticalMilestoneState {
            val palette = LightColors()
            return ProgressVerticalMilestoneState(
                topStep = ProgressVerticalMilestoneStepModel(
                    color = palette.foreground.feedback.warning,
                    backgroundColor = palette.surface.secondary,
                    size = topStepSize,
                    icon = R.drawable.ic_pending,
                ),
                bottomStep = ProgressVerticalMilestoneStepModel(
                    color = palette.border.subtle.main,
                    backgroundColor = palette.border.subtle.main,
                    size = bottomStepSize,
                    icon = null,
                ),
                connector =
                ProgressVerticalMilestoneConnectorModel(
                    palette.border.subtle.main.value.toLong(),
                    largeConnectorHeight.value,
                ),
            )
        }

        /**
         * Same layout as pending, but with the success color and a check icon on both steps and
         * the connector.
         */
        fun checkedMilestone(): ProgressVerticalMilestoneState {
            val palette = LightColors()
            return ProgressVerticalMilestoneState(
                topStep = ProgressVerticalMilestoneStepModel(
                    color = palette.foreground.feedback.success,
                    backgroundColor = palette.surface.secondary,
                    size = topStepSize,
                    icon = R.drawable.ic_check,
                ),
                bottomStep = ProgressVerticalMilestoneStepModel(
                    color = palette.foreground.feedback.success,
                    backgroundColor = palette.surface.secondary,
                    size = topStepSize,
                    icon = R.drawable.ic_check,
                ),
                connector =
                ProgressVerticalMilestoneConnectorModel(
                    palette.foreground.feedback.success.value.toLong(),
                    smallConnectorHeight.value,
                ),
            )
        }
    }
}
