/*
 * Builds a composable that shows the localized won message for a winner's name as one ellipsized,
 * test-tagged line in a chosen colour.
 */
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.kdsTypography

internal fun userWonTextLambda(textColor: Color): @Composable (userName: String) -> Unit =
    { userName ->
        val userWonMessage = stringResource(R.string.casino_top_winners___username_won, userName)
        Text(
            text = userWonMessage,
            modifier = Modifier.testTag("tv_user_won"),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = kdsTypography().body.large,
        )
    }
