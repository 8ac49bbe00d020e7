/*
 * Captured restart lambda for TableMarketLayoutKt.renderHeaderRow. It stores one call's arguments
 * and, when invoked with a Composer, replays that call.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TableMarketListInvoker implements Function2 {
  public final TableMarketColumnHeadersUiModel columnHeaders;
  public final ArrayList headerCells;
  public final UiText uiText;
  public final Function2 headerContent;
  public final Function1 onHeaderClick;
  public final Modifier modifier;
  /**
   * Changed flags of the stored call; the replay forces bit 0 on.
   */
  public final int changedFlags;

  public TableMarketListInvoker(
      TableMarketColumnHeadersUiModel columnHeaders,
      ArrayList headerCells,
      UiText uiText, Function2 headerContent, Function1 onHeaderClick, Modifier modifier, int changedFlags) {
    this.columnHeaders = columnHeaders;
    this.headerCells = headerCells;
    this.uiText = uiText;
    this.headerContent = headerContent;
    this.onHeaderClick = onHeaderClick;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj2).intValue();
    // The force bit makes the replayed header row recompose. The Integer argument is unboxed but
    // its value is not used.
    TableMarketLayoutKt.renderHeaderRow(columnHeaders, headerCells, uiText, headerContent, onHeaderClick, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
    return Unit.INSTANCE;
  }
}
