package com.selrinix.rewards.common.ui.modals

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.util.Locale

// Button content showing the label upper-cased on a single line.
fun UppercaseButtonLabel(
    text: String,
    color: Color,
): @Composable RowScope.() -> Unit = {
    val label = text.uppercase(Locale.ROOT)
    Text(
        text = label,
        color = color,
        maxLines = 1,
        style = ButtonLabelTextStyle,
    )
}
