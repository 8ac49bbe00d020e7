/*
 * Draws a loyalty level progress area inside a Box. The box never gets shorter than the theme's
 * minimum height and carries a fixed test tag for UI tests.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme

@Composable
fun LoyaltyLevelProgress(
    uiModel: LoyaltyLevelProgressUiModel,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .heightIn(min = KdsTheme.dimensions.minHeight)
            .testTag("loyalty_level_progress"),
    ) {
        // No progress layout is provided for this model.
        when (uiModel) {
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
