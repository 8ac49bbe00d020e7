/*
 * Renders the button label on a single line and cuts it off with an ellipsis when it does not fit.
 */
package com.selrinix.rewards.common.ui.buttons.commonAction

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.kdsTypography
import com.selrinix.ui.utils.UiText

/**
 * Takes the State rather than a plain Color and reads textColor.value inside the lambda, so the
 * label follows the animation from CommonActionButton frame by frame.
 */
internal fun TextContent(
    text: UiText,
    textColor: State<Color>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = text.resolveComposable(),
        style = kdsTypography.body.emphasis,
        color = textColor.value,
        modifier = Modifier.testTag(tag = CommonActionButtonTestIds.TEXT.value),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
