/*
 * Maps each reward progress state to a two-color gradient taken from the app's color resources.
 * The colors are held as composable lambdas because colorResource can only be called during
 * composition. Callers must therefore invoke brushColors from a composable.
 */
package com.selrinix.ui.rewards.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.betano.sportsbook.R

/**
 * Each entry returns exactly two colors, with the higher-numbered resource first, for example
 * Amber50 before Amber35.
 */
enum class ActiveRewardProgressState(
    val brushColors: @Composable () -> List<Color>
) {
    InProgress(brushColors = {
        listOf(
            colorResource(R.color.kdsGlobalColorAmber50),
            colorResource(R.color.kdsGlobalColorAmber35)
        )
    }),
    Won(brushColors = {
        listOf(
            colorResource(R.color.kdsGlobalColorGreen70),
            colorResource(R.color.kdsGlobalColorGreen35)
        )
    }),
    Lost(brushColors = {
        listOf(
            colorResource(R.color.kdsGlobalColorRed55),
            colorResource(R.color.kdsGlobalColorRed40)
        )
    }),
    Void(brushColors = {
        listOf(
            colorResource(R.color.kdsGlobalColorGray50),
            colorResource(R.color.kdsGlobalColorGray35)
        )
    }),
    Locked(brushColors = {
        listOf(
            colorResource(R.color.kdsGlobalColorViolet55),
            colorResource(R.color.kdsGlobalColorViolet35)
        )
    });
}
