/*
 * Captured restart lambda for TableMarketKt.TableMarket. The constructor stores every argument of
 * one call, and invoke replays that call with the Composer it receives. The Integer argument is
 * only unboxed; the replay uses the stored changedFlags and defaultFlags instead.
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

public final class TableMarketBodyInvoker implements Function2 {
    public final SelectionRowUiModel selectionRow;
    public final TableMarketIndexState indexState;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final long backgroundColor;
    public final Function0 onPressed;
    public final Function1 onCellSelected;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Changed flags of the call being replayed; bit 0 is forced on at replay.
     */
    public final int changedFlags;
    /**
     * Default-argument mask, passed through unchanged.
     */
    public final int defaultFlags;

    public TableMarketBodyInvoker(SelectionRowUiModel selectionRowUiModel, TableMarketIndexState tableMarketIndexState, Function1 function1, Modifier modifier, long j, Function0 function0, Function1 function12, long j2, long j3, int i, int i2) {
        this.selectionRow = selectionRowUiModel;
        this.indexState = tableMarketIndexState;
        this.onSelect = function1;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.onPressed = function0;
        this.onCellSelected = function12;
        this.primaryColor = j2;
        this.secondaryColor = j3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORing in 1 sets the force bit, so the restarted TableMarket recomposes instead of
        // skipping. updateChangedFlags adapts the rest of the stored flags for a restart.
        TableMarketKt.TableMarket(this.selectionRow, this.indexState, this.onSelect, this.modifier, this.backgroundColor, this.onPressed, this.onCellSelected, this.primaryColor, this.secondaryColor, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
