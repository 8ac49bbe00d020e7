/*
 * Builds a composable that renders a game title as one ellipsized line of body-large text in a
 * chosen colour.
 */
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.kdsTypography

/**
 * The colour is captured once, and each call of the returned lambda supplies only the title.
 */
internal fun gameTitleTextLambda(textColor: Color): @Composable (gameTitle: String) -> Unit =
    { gameTitle ->
        Text(
            text = gameTitle,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = kdsTypography().body.large,
        )
    }
