/*
 * Defines a text label in small label type and secondary neutral colour, start-aligned and
 * ellipsized after maxLines.
 */
@file:JvmName("SpotlightTexts")

package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsTypography

/**
 * A null modifier falls back to the empty Modifier; maxLines has no default.
 */
@Composable
fun Label(
    value: String,
    modifier: Modifier? = null,
    maxLines: Int,
) {
    Text(
        text = value,
        modifier = modifier ?: Modifier,
        style = kdsTypography.label.small,
        color = kdsColors.text.neutral.secondary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}
