/*
 * Zero-argument callback that calls action with the stored index and the marketType of the stored
 * HeaderCellUiModel, then returns Unit. item must be non-null when it is invoked.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TableMarketCallback implements Function0 {
  public final Function2 action;
  public final int index;
  public final HeaderCellUiModel item;

  public TableMarketCallback(Function2 action, int index, HeaderCellUiModel item) {
    this.action = action;
    this.index = index;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    Integer num = index;
    String str = item.marketType;
    action.invoke(num, str);
    return Unit.INSTANCE;
  }
}
