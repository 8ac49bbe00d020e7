/*
 * Captures the eight arguments of one BetSlipScreens.TagFilterList call and repeats it with them
 * whenever invoked with a Composer. The text value, color and callbacks are those given at
 * construction, so a repeat cannot pick up newer input unless a new instance is built.
 */
package braleria;

import ag.obraria.virtualstadium.braleria.model.UiBetData;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

    public final boolean enabled;
    public final UiBetData model;
    public final Function1 onValueChange;
    public final androidx.compose.ui.text.input.TextFieldValue visualTransformation;
    public final long textColor;
    public final boolean singleLine;
    public final Function1 onFocus;
    public final Function0 onClick;
    public final int changedFlags;

    public TextFieldContent(boolean z, UiBetData uiBetData, Function1 function1, androidx.compose.ui.text.input.TextFieldValue d0Var, long j, boolean z2, Function1 function12, Function0 function0, int i) {
        this.enabled = z;
        this.model = uiBetData;
        this.onValueChange = function1;
        this.visualTransformation = d0Var;
        this.textColor = j;
        this.singleLine = z2;
        this.onFocus = function12;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is only null-checked by the cast and dereference below.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Eight arguments fit one mask; bit 0 is set before normalizing, so 0 becomes 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BetSlipScreens.TagFilterList(enabled, model, onValueChange, visualTransformation, textColor, singleLine, onFocus, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
