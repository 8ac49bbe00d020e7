/*
 * Renders a label as one uppercased line in the theme's primary accent colour and bold label
 * style, and cuts it off with an ellipsis when it overflows.
 */
@file:JvmName("UppercaseTextKt")

package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme

@Composable
internal fun UppercaseText(value: String, modifier: Modifier = Modifier) {
    // Kotlin's uppercase() uses the invariant locale, so the label does not change with the device
    // language.
    Text(
        text = value.uppercase(),
        modifier = modifier,
        color = KdsTheme.colorScheme.text.accent.primary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.textSemantics.label.bold
    )
}
