/*
 * Holds the three text styles for the detailed container's top row.
 */
package com.selrinix.rewards.common.ui.progressbar.container

import androidx.compose.ui.text.TextStyle

internal data class LabeledProgressContainerTextStyles(
    val label: TextStyle,
    val primary: TextStyle,
    val secondary: TextStyle
)
