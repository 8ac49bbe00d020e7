/*
 * Fills a FlowRow slot with a market row's header, trailing, label, actions and bottom content,
 * and is used as a composable function object. When stacked, it builds two vertically centred
 * rows: header with trailing, then label with actions and bottom content. Otherwise the header
 * stands alone with vertical padding, followed by one row of actions and bottom content, so
 * trailing and label are never drawn. Both rows share the theme's item spacing.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme

class FlowRowContent(
  private val isStacked: Boolean,
  private val header: @Composable (Modifier, Int) -> Unit,
  private val trailing: @Composable () -> Unit,
  private val labelContent: @Composable (String, Modifier) -> Unit,
  private val label: String,
  private val actions: @Composable (Modifier) -> Unit,
  private val bottomContent: @Composable (Modifier) -> Unit,
) : @Composable (FlowRowScope) -> Unit {
  @Composable
  override fun invoke(scope: FlowRowScope) {
    val moduleBuilder = Modifier
    val alignment = Alignment.CenterVertically

    if (isStacked) {
      // Header and trailing share the first row, label and actions the second.
      Row(
        modifier = scope.run { moduleBuilder.align(alignment) },
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
        verticalAlignment = alignment,
      ) {
        // weight with fill = false lets the header shrink so trailing still fits, but it never
        // grows past its own width. The Int argument is 1 here and 2 in the non-stacked branch.
        header.invoke(Modifier.weight(1.0f, fill = false), 1)
        trailing()
      }

      Row(
        modifier = scope.run { moduleBuilder.align(alignment) },
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
        verticalAlignment = alignment,
      ) {
        // The label gets the same non-filling weight, so actions and bottom content keep their
        // size.
        labelContent.invoke(label, Modifier.weight(1.0f, fill = false))
        actions.invoke(Modifier)
        // Bottom content always gets the theme's fixed content size, in both branches.
        bottomContent.invoke(Modifier.size(KdsTheme.textSemantics.contentSize))
      }
    } else {
      header.invoke(
        Modifier.padding(vertical = KdsTheme.spacing.verticalPadding),
        2
      )

      Row(
        modifier = scope.run { moduleBuilder.align(alignment) },
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
        verticalAlignment = alignment,
      ) {
        actions.invoke(Modifier)
        bottomContent.invoke(Modifier.size(KdsTheme.textSemantics.contentSize))
      }
    }
  }
}
