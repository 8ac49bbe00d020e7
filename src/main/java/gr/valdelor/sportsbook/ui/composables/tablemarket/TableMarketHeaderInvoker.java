/*
 * Captured restart lambda for TableMarketKt.TableMarketContent. The constructor stores one call's
 * arguments, and invoke replays them with the Composer it receives. Unlike the TableMarket
 * invoker, it carries only changedFlags and no default-argument mask.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TableMarketHeaderInvoker implements Function2 {
    public final SelectionRowUiModel selectionRow;
    public final TableMarketIndexState indexState;
    public final long backgroundColor;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Function1 onCellSelected;
    public final Modifier modifier;
    public final int changedFlags;

    public TableMarketHeaderInvoker(SelectionRowUiModel selectionRowUiModel, TableMarketIndexState tableMarketIndexState, long j, Function1 function1, Function0 function0, Function1 function12, Modifier modifier, int i) {
        this.selectionRow = selectionRowUiModel;
        this.indexState = tableMarketIndexState;
        this.backgroundColor = j;
        this.onSelect = function1;
        this.onClick = function0;
        this.onCellSelected = function12;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changedFlags | 1 sets the force bit, so the content recomposes, and updateChangedFlags
        // adapts the stored bits for a restart. The Integer argument is only unboxed.
        TableMarketKt.TableMarketContent(this.selectionRow, this.indexState, this.backgroundColor, this.onSelect, this.onClick, this.onCellSelected, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
