/*
 * Captures the six arguments of one MessageContent.MessageText call, namely modifier, text style,
 * message, click and long-click handlers and color, and repeats that call whenever invoked with a
 * Composer.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Message2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Message2 data;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final long color;
    public final int changedFlags;

    public TitleContent(Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, Message2 message, Function1 function1, Function0 function0, long j, int i) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.data = message;
        this.onClick = function1;
        this.onLongClick = function0;
        this.color = j;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null int argument fails in the cast and dereference below; its value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Six arguments need one mask; bit 0 is set first, so a stored 6 is normalized from 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MessageContent.MessageText(modifier, textStyle, data, onClick, onLongClick, color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
