/*
 * Captures the nine arguments of one MessageComposables2.SharedBetMessage call and repeats that
 * call with them whenever invoked with a Composer. The message, bet data, expansion and loading
 * states stay as they were at construction, so a repeat shows the same values.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Message2;
import ag.obraria.virtualstadium.braleria.model.UiBetData;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2 {
    public final Message2 data;
    public final UiBetData model;
    public final boolean expanded;
    public final Function0 onExpand;
    /**
     * Stored in the field named header and passed in the fifth argument position of
     * SharedBetMessage.
     */
    public final BetSlipLocation header;
    public final boolean visible;
    public final boolean loading;
    public final Function0 onRetry;
    public final Function1 onClick;
    public final int changedFlags;

    public HeaderContent(Message2 message, UiBetData uiBetData, boolean z, Function0 function0, BetSlipLocation toggleSource, boolean z2, boolean z3, Function0 function02, Function1 function1, int i) {
        this.data = message;
        this.model = uiBetData;
        this.expanded = z;
        this.onExpand = function0;
        this.header = toggleSource;
        this.visible = z2;
        this.loading = z3;
        this.onRetry = function02;
        this.onClick = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is checked for null by the cast and dereference below, then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Nine arguments need one mask; bit 0 is set first, so a stored mask of 4 is normalized
        // from 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MessageComposables2.SharedBetMessage(data, model, expanded, onExpand, header, visible, loading, onRetry, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
