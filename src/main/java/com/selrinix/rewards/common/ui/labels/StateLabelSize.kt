/*
 * Defines two label sizes. Each fixes the icon size, text size and horizontal padding that
 * StateLabel reads. The text style is looked up from the theme for each size.
 */
package com.selrinix.rewards.common.ui.labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme

enum class StateLabelSize(
    val iconSize: Dp,
    val textSize: TextUnit,
    val horizontalPadding: Dp
) {
    LARGE(iconSize = 16.dp, textSize = 12.sp, horizontalPadding = 8.dp),
    SMALL(iconSize = 12.dp, textSize = 11.sp, horizontalPadding = 6.dp);

    /**
     * Composable because it reads the theme. The getter does not use textSize.
     */
    val textStyle: TextStyle
        @Composable
        get() = when (this) {
            SMALL -> KdsTheme.semantics.small.textStyle
            LARGE -> KdsTheme.semantics.large.textStyle
        }
}
