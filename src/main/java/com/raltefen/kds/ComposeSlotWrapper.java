/*
 * Wraps a composable content lambda as a Function2 of a Composer and its changed flags. Invoke
 * either runs the content with changed flags 0 or skips the group, and both kind values follow the
 * same path.
 */
package com.raltefen.kds;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotWrapper implements Function2 {
    public final int kind;
    public final Function2 content;

    public ComposeSlotWrapper(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // With changed 2, (2 & 3) equals 2, so shouldExecute gets false and a bit-0 value
                // of 0; with changed 3 it gets true and 1. When it returns false, the group is
                // skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    this.content.invoke(composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    this.content.invoke(composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
