/*
 * Pairs each pointer position with a horizontal alignment used to place it.
 */
package com.selrinix.ui.onboarding

import androidx.compose.ui.Alignment

enum class OnboardingPointerPosition(internal val alignment: Alignment.Horizontal) {
    Start(Alignment.Start),
    Center(Alignment.CenterHorizontally),
    End(Alignment.End)
}
