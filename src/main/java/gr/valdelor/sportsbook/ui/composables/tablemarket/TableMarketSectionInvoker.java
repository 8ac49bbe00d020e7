/*
 * Captured restart lambda for TableMarketLayoutKt.renderTableMarket. The constructor stores every
 * argument of one call, and invoke replays it with the Composer it receives. The colour longs and
 * the shared indexState selection holder are passed through untouched.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TableMarketSectionInvoker implements Function2 {
  public final TableMarketColumnHeadersUiModel columnHeaders;
  public final long backgroundColor;
  public final Modifier modifier;
  public final TableMarketIndexState indexState;
  public final UiText uiText;
  public final Function2 headerContent;
  public final Function1 onSelect;
  public final long primaryColor;
  public final long secondaryColor;
  /**
   * Changed flags of the stored call; defaultFlags is the default-argument mask, passed through
   * unchanged.
   */
  public final int changedFlags;
  public final int defaultFlags;

  public TableMarketSectionInvoker(
      TableMarketColumnHeadersUiModel columnHeaders,
      long backgroundColor,
      Modifier modifier,
      TableMarketIndexState indexState, UiText uiText, Function2 headerContent, Function1 onSelect, long primaryColor, long secondaryColor, int changedFlags, int defaultFlags) {
    this.columnHeaders = columnHeaders;
    this.backgroundColor = backgroundColor;
    this.modifier = modifier;
    this.indexState = indexState;
    this.uiText = uiText;
    this.headerContent = headerContent;
    this.onSelect = onSelect;
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj2).intValue();
    // changedFlags | 1 sets the force bit, so the restarted table recomposes instead of skipping.
    // updateChangedFlags adapts the other stored bits.
    TableMarketLayoutKt.renderTableMarket(columnHeaders, backgroundColor, modifier, indexState, uiText, headerContent, onSelect, primaryColor, secondaryColor, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
    return Unit.INSTANCE;
  }
}
