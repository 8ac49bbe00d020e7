/*
 * Function2 with two behaviours, selected by $instanceMode, which the constructor used fixes. Mode
 * 0 replays TableMarketLayoutKt.renderHeaderCells and mode 1 replays
 * BetSlipComposables.StakeReturnRow. Both modes share the untyped first to fourth slots, so invoke
 * casts them according to the mode.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import braleria.BetSlipComposables;

import com.selrinix.ui.utils.UiText;

public final class TableMarketDualInvoker implements Function2 {
    public final int $instanceMode;
    /**
     * Untyped slots whose meaning depends on $instanceMode. Each constructor fills them with the
     * types that invoke casts to for its mode.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    /**
     * In mode 1 this holds the changed flags of the stored call; in mode 0 it is an ordinary
     * argument to renderHeaderCells.
     */
    public final int flags;

    public TableMarketDualInvoker(int i, Modifier modifier, String str, String str2, String str3, boolean z) {
        this.$instanceMode = 1;
        this.first = modifier;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$instanceMode) {
            case 0:
                ArrayList arrayList = (ArrayList) this.first;
                UiText uiText = (UiText) this.second;
                Function2 function2 = (Function2) this.third;
                Function1 function1 = (Function1) this.fourth;
                ((Integer) obj2).intValue();
                // Here flags is a data argument, so the changed flags are just the force bit, 1.
                TableMarketLayoutKt.renderHeaderCells(arrayList, this.enabled, this.flags, uiText, function2, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                ((Integer) obj2).intValue();
                // StakeReturnRow takes the changed flags and the Composer first, before its data
                // arguments.
                BetSlipComposables.StakeReturnRow(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, modifier, str, str2, str3, this.enabled);
                return Unit.INSTANCE;
        }
    }

    public TableMarketDualInvoker(ArrayList arrayList, boolean z, int i, UiText uiText, Function2 function2, Function1 function1, int i2) {
        this.$instanceMode = 0;
        this.first = arrayList;
        this.enabled = z;
        this.flags = i;
        this.second = uiText;
        this.third = function2;
        this.fourth = function1;
    }
}
