/*
 * Captures the twelve arguments of one BetSlipScreens.TagFilterSection call, covering bet data,
 * the current text value, suggestion and history lists, and the change, search, history-click and
 * clear callbacks, and repeats that call when invoked with a Composer. The lists are held by
 * reference, so a repeat sees whatever they contain at that moment rather than a copy. Twelve
 * arguments exceed one ten-argument mask, so two masks are kept.
 */
package braleria;

import ag.obraria.virtualstadium.braleria.model.UiBetData;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {

    public final boolean enabled;
    public final UiBetData model;
    public final Function1 onValueChange;
    public final boolean singleLine;
    public final Function1 onSearch;
    public final androidx.compose.ui.text.input.TextFieldValue visualTransformation;
    public final List suggestions;
    public final long textSize;
    public final boolean expanded;
    public final List history;
    public final Function1 onHistoryClick;
    public final Function0 onClear;
    /**
     * Mask for the first ten arguments.
     */
    public final int changedFlags;
    /**
     * Mask for the last two arguments, onHistoryClick and onClear.
     */
    public final int changedFlags2;

    public SearchFieldContent(boolean z, UiBetData uiBetData, Function1 function1, boolean z2, Function1 function12, androidx.compose.ui.text.input.TextFieldValue d0Var, List list, long j, boolean z3, List list2, Function1 function13, Function0 function0, int i, int i2) {
        this.enabled = z;
        this.model = uiBetData;
        this.onValueChange = function1;
        this.singleLine = z2;
        this.onSearch = function12;
        this.visualTransformation = d0Var;
        this.suggestions = list;
        this.textSize = j;
        this.expanded = z3;
        this.history = list2;
        this.onHistoryClick = function13;
        this.onClear = function0;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is rejected if null by the cast below and is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set only in the first mask; a stored 2 is normalized from 3.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Second mask is normalized without forcing any bit.
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        BetSlipScreens.TagFilterSection(enabled, model, onValueChange, singleLine, onSearch, visualTransformation, suggestions, textSize, expanded, history, onHistoryClick, onClear, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
