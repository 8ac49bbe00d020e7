/*
 * Builds a composable for a winner's amount whose title style depends on a size setting, clipped
 * to one ellipsized line and tagged for UI tests.
 */
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.kdsTypography

/**
 * Size and colour are captured when the lambda is created, and the style lookup runs each time the
 * returned lambda composes.
 */
internal fun topWinnerAmountTextLambda(
    amountSize: TopWinnerAmountSize,
    textColor: Color,
): @Composable (amount: String) -> Unit =
    { amount ->
        val style = when (amountSize) {
            TopWinnerAmountSize.BIG -> kdsTypography().title.large
            TopWinnerAmountSize.SMALL -> kdsTypography().title.medium
        }

        Text(
            text = amount,
            modifier = Modifier.testTag("tv_amount"),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
