/*
 * Renders a date string as a single Text composable in the theme's secondary neutral text colour
 * and regular caption style, applying the caller's modifier.
 */
@file:JvmName("DateCaption")

package com.selrinix.sportsbook.date

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme

@Composable
fun showDateCaption(
  dateText: String,
  modifier: Modifier,
) {
  Text(
    text = dateText,
    modifier = modifier,
    color = KdsTheme.colorScheme.text.secondaryNeutral,
    style = KdsTheme.semanticsLocalB.caption.regular,
  )
}
