/*
 * Renders a date string as one Text composable in the theme's primary text colour, styled with
 * semanticsLocalB.typography.reactionsAnalyticsEventsMapper, applying the caller's modifier.
 */
@file:JvmName("DateHeader")

package com.selrinix.sportsbook.date

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme

@Composable
fun showDateHeader(
  dateText: String,
  modifier: Modifier,
) {
  Text(
    text = dateText,
    modifier = modifier,
    color = KdsTheme.colorScheme.text.primary,
    style = KdsTheme.semanticsLocalB.typography.reactionsAnalyticsEventsMapper,
  )
}
