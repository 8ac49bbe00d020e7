/*
 * Shows two titles side by side on one row, the left one start-aligned and the right one
 * end-aligned, both in the theme's primary neutral text color.
 */
@file:JvmName("SplitTitleRowKt")

package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme

@Composable
public fun SplitTitleRow(
    modifier: Modifier?,
    titleLeft: String,
    titleLeftStyle: TextStyle,
    titleRight: String,
    titleRightStyle: TextStyle
): Unit {
  // A null modifier falls back to the plain Modifier.
  Row(
      modifier = modifier ?: Modifier,
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
  ) {
    // Equal weights with fill give each title half the row width, so long text wraps inside its
    // own half.
    Text(
        modifier = Modifier.weight(1.0f, true),
        text = titleLeft,
        style = titleLeftStyle,
        color = KdsTheme.colorScheme.text.neutral.primary,
        textAlign = TextAlign.Start
    )
    // The same weight as the left title keeps the split even.
    Text(
        modifier = Modifier.weight(1.0f, true),
        text = titleRight,
        style = titleRightStyle,
        color = KdsTheme.colorScheme.text.neutral.primary,
        textAlign = TextAlign.End
    )
  }
}
