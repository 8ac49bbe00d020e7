/*
 * A Function2 that, when called with a Composer, renders TopBarKt.TopBar with the captured style
 * and content and returns Unit. The second argument is ignored.
 */
package com.selrinix.updatemanager.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonSlot implements Function2 {
    public final int changed;
    public final Function0 content;
    public final int style;

    public ButtonSlot(int style, int changed, Function0 content) {
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Sets the lowest bit of the captured changed flags before Compose's updateChangedFlags
        // adjusts them for the nested call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TopBarKt.TopBar(this.style, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
