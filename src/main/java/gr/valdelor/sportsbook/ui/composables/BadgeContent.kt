/*
 * Draws a market item's optional badge text and can be passed wherever a composable taking a
 * Modifier is expected.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.MarketText
import gr.valdelor.sportsbook.viewModels.MarketItem2

class BadgeContent(private val viewModel: MarketItem2, private val isLarge: Boolean) :
    @Composable
    (Modifier) -> Unit {
  @Composable
  override fun invoke(modifier: Modifier) {
    // A null badge returns before drawing anything.
    val badge = viewModel.badgeText ?: return
    val badgeColumnWidth: Dp? =
      if (isLarge) {
        KdsTheme.textSemantics.columnWidth
      } else {
        // Only large badges get a fixed column width.
        null
      }
    MarketText(
      badge,
      modifier,
      width = badgeColumnWidth,
    )
  }
}
